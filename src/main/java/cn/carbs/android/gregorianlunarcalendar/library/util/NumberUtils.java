/*
 * Converts a long or int into Chinese numerals, either digit by digit or as a spoken-style number
 * with place units. toChinese walks the decimal digits from left to right and picks a digit table,
 * simplified or traditional. Inside each four-digit group it adds a place unit from BASE_UNITS,
 * and at group boundaries it asks getGroupUnit for the group unit. Runs of zeros are counted and
 * collapse into one zero character before the next non-zero digit. The int and one-argument
 * overloads only widen the value or default to the simplified table.
 */
package cn.carbs.android.gregorianlunarcalendar.library.util;

/**
 * 将输入数字转换为汉字
 */
public class NumberUtils {


    /**
     * Group units repeat every four digits: getGroupUnit alternates between indexes 0 and 1, and
     * adds indexes 2 and 3 only at each eighth digit position.
     */
    private static final String[] GROUP_UNITS = {"", "万", "亿", "兆"};
    private static final String[] BASE_UNITS = {"", "十", "百", "千"};
    private static final char[] SIMPLIFIED_NUMBERIC = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    private static final char[] TRADITIONAL_NUMBERIC = {'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};


    /**
     * 逐位转换为汉字数字，如 123 -> 一二三
     */
    public static String numtoChinese(long number) {

        StringBuffer sb = new StringBuffer();

        // For a negative value, numtoChineseSimple maps the minus sign to an empty string, so the
        // sign is dropped.
        String num = String.valueOf(number);

        char[] nums = num.toCharArray();

        int nlength = num.length();
        for (int i = 0; i < nlength; i++) {

            sb.append(numtoChineseSimple(nums[i]));
        }


        return sb.toString();
    }


    public static String toChinese(long number, boolean isTraditional) {
        char[] numberics;
        if (isTraditional) {
            numberics = TRADITIONAL_NUMBERIC;
        } else {
            numberics = SIMPLIFIED_NUMBERIC;
        }
        if (number == 0) {
            return String.valueOf(numberics[0]);
        }
        String num = String.valueOf(number);
        char[] nums = num.toCharArray();
        int nlength = num.length();
        StringBuffer sb = new StringBuffer();
        // 当前位不是零情况下的零的个数
        int zeroSize = 0;
        for (int i = 0; i < nlength; i++) {
            // Digit value of the character; for a negative number the leading '-' makes parseInt
            // throw NumberFormatException.
            int n = Integer.parseInt(String.valueOf(nums[i]));
            int unitIndex = nlength - i - 1;// 单位index表示从右到左的单位(个/十/百/千/万/十万/百万...)
            int offsetIndex = unitIndex % 4;// 识别出拼单位的位数（0：个，1：十，2：百，3：千）
            if (n == 0) {
                zeroSize++;
                // 零位只在节位上补节单位，否则继续累计零的个数
                if ((offsetIndex == 0 && zeroSize < 4) || (unitIndex % 8 == 0 && zeroSize < 8)) {
                    sb.append(getGroupUnit(unitIndex));
                } else {
                    continue;
                }
            } else {
                // Zeros skipped by continue leave zeroSize above 0, so one zero character stands
                // for the whole run: 10010 gives 一万零一十.
                if (zeroSize > 0) {
                    sb.append(numberics[0]);
                }
                if (offsetIndex == 0) {
                    sb.append(numberics[n] + BASE_UNITS[offsetIndex] + getGroupUnit(unitIndex));
                } else if (offsetIndex == 1 && i == 0 && n == 1) {
                    // 以“一十”开头时省略“一”
                    sb.append(BASE_UNITS[offsetIndex]);
                } else {
                    sb.append(numberics[n] + BASE_UNITS[offsetIndex]);
                }
            }
            // Reached only after a non-zero digit or an appended group unit, so the next run of
            // zeros is counted from zero.
            zeroSize = 0;
        }
        return sb.toString();
    }


    public static String toChinese(long number) {
        return toChinese(number, false);
    }

    public static String toChinese(int number, boolean isTraditional) {
        return toChinese((long) number, isTraditional);
    }

    public static String toChinese(int number) {
        return toChinese((long) number);
    }

    private static String getGroupUnit(int index) {
        // Index 4 gives 万; 8 gives 亿 (the empty unit plus GROUP_UNITS[2]); 12 gives 万; 16 gives 兆.
        String groupUnit = GROUP_UNITS[(index / 4) % 2];
        if (index % 8 == 0 && index > 0) {// 上升一个节是8的倍数（万、亿、兆...）
            groupUnit = groupUnit + GROUP_UNITS[(index / 8) + 1];
        }
        return groupUnit;
    }

    public static String numtoChineseSimple(char c) {

        // Any character other than a digit, such as '-', returns this empty string.
        String s = "";
        switch (c) {
            case '1':
                s = "一";
                break;

            case '2':
                s = "二";
                break;
            case '3':
                s = "三";
                break;
            case '4':
                s = "四";
                break;
            case '5':
                s = "五";
                break;
            case '6':
                s = "六";
                break;
            case '7':
                s = "七";
                break;
            case '8':
                s = "八";
                break;
            case '9':
                s = "九";
                break;
            case '0':
                s = "零";
                break;

        }

        return s;
    }
}
