package cn.carbs.android.gregorianlunarcalendar.library.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the GregorianLunarCalendar library's converter, handed on to Android's
 * android.icu.util.ChineseCalendar: a "yyyy-MM-dd" date becomes its lunar label, such as
 * "2024年正月初一".
 */
public class ChineseCalendar {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static String toLunar(String date) {
        Date d;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
        android.icu.util.ChineseCalendar c = new android.icu.util.ChineseCalendar(d);
        int year = c.get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - 2637;
        int month = c.get(android.icu.util.ChineseCalendar.MONTH);
        boolean leap = c.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
        int day = c.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : TENS[day / 10] + DIGITS[day % 10];
        return year + "年" + (leap ? "闰" : "") + MONTHS[month] + "月" + dayName;
    }
}
