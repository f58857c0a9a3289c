package cn.carbs.android.gregorianlunarcalendar.library.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Stand-in for the GregorianLunarCalendar library's calendar, handed on to Android's
 * android.icu.util.ChineseCalendar: a Gregorian calendar whose fields 801, 802 and 803 are the
 * lunar year, month and day, and toLunar, which gives a "yyyy-MM-dd" date's lunar label such as
 * "2024年正月初一".
 */
public class ChineseCalendar extends GregorianCalendar {
    public static final int CHINESE_YEAR = 801;
    public static final int CHINESE_MONTH = 802;
    public static final int CHINESE_DATE = 803;
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public ChineseCalendar(java.util.Calendar calendar) {
        setTimeInMillis(calendar.getTimeInMillis());
    }

    /** Lunar fields for 801 to 803 (a leap month as its negative number); Gregorian otherwise. */
    @Override
    public int get(int field) {
        if (field < CHINESE_YEAR || field > CHINESE_DATE) {
            return super.get(field);
        }
        android.icu.util.ChineseCalendar c = new android.icu.util.ChineseCalendar(getTime());
        if (field == CHINESE_YEAR) {
            return c.get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - 2637;
        } else if (field == CHINESE_MONTH) {
            int month = c.get(android.icu.util.ChineseCalendar.MONTH) + 1;
            return c.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? -month : month;
        }
        return c.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
    }

    public static String toLunar(String date) {
        Date d;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return date;
        }
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(d);
        ChineseCalendar c = new ChineseCalendar(g);
        int month = c.get(CHINESE_MONTH);
        int day = c.get(CHINESE_DATE);
        String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : TENS[day / 10] + DIGITS[day % 10];
        return c.get(CHINESE_YEAR) + "年" + (month < 0 ? "闰" : "") + MONTHS[Math.abs(month) - 1] + "月" + dayName;
    }
}
