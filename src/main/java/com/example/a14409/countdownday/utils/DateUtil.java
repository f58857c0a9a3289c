/*
 * Formats and parses dates in the device's default zone, works out weekday indexes and names, and
 * keeps a once-per-30-days check. That check stores its last trigger date in shared preferences
 * through SPUtil under the key "month". Each method builds its own SimpleDateFormat or Calendar,
 * and caculateDate builds on getWeekOfDate(Date) and getDate. isOnOneMonth is the only method that
 * writes stored state, and it writes only when it returns true.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期转换
 */
public class DateUtil {
    /**
     * These pattern strings are public and non-final, so other code can reassign them. They follow
     * SimpleDateFormat, where MM is month and mm is minute.
     */
    public static String FORMAT_TYPE_1 = "yyyy年MM月dd日 HH:mm:ss";
    public static String FORMAT_TYPE_2 = "MM/dd";
    public static String FORMAT_TYPE_MONTH = "MM.yyyy";
    public static String FORMAT_TYPE_DAY = "dd";
    public static String FORMAT_TYPE_H_M = "HH:mm";
    public static String FORMAT_TYPE_H_M_2 = "HH时mm分";
    public static String FORMAT_TYPE_DATE = "yyyy-MM-dd";
    public static String FORMAT_TYPE_DATE2 = "yyyyMMdd";
    public static String FORMAT_TYPE_DATE_2 = "yyyy年MM月dd日";
    public static String FORMAT_TYPE_DATE_DD = "dd";
    public static String FORMAT_TYPE_DATE_MM = "MM";
    public static String FORMAT_TYPE_DATE_YYYY = "yyyy";
    public static String FORMAT_TYPE_3 = "yyyy年MM月dd日HH时mm分";
    public static String FORMAT_TYPE_4 = "MM/dd-HH:mm";
    public static String FORMAT_TYPE_5 = "dd MM.yyyy";
    public static String FORMAT_TYPE_6 = "dd/MM yyyy";
    public static String FORMAT_TYPE_7 = "MM.dd";
    public static String FORMAT_TYPE_8 = "yyyy-MM-dd HH:mm";
    public static String FORMAT_TYPE_9 = "yyyy-MM-dd HH:mm:ss";





    /**
     * The sentinel "2019-01-01" means no date is stored yet, so the first call stores today and
     * returns true. Later calls return true once at least 30 whole days have passed since midnight
     * of the stored date, and then move the stored date to today. Example: stored 2024-01-01 and
     * now 2024-01-31 08:00 is 30 days 8 hours, truncated to 30, so the result is true. An
     * unparsable stored value gives false and stays in place.
     */
    public static boolean isOnOneMonth(Context mContext) {
        String date_first = (String) SPUtil.get(mContext, "month", "2019-01-01");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date_now;
        //判读是不是第一次登陆
        if (date_first.equals("2019-01-01")) {
            long time_now = System.currentTimeMillis();
            date_now = new Date(time_now);
            String now = sdf.format(date_now);
            Log.d("month", "第一次" + now);
            SPUtil.put(mContext, "month", now);
            return true;
        } else {
            long time_now = System.currentTimeMillis();
            long time_differ = 0;
            try {
                time_differ = time_now - sdf.parse(date_first).getTime();
                long day_differ = time_differ / (1000 * 60 * 60 * 24);
                if (day_differ >= 30) {
                    date_now = new Date(time_now);
                    String now = sdf.format(date_now);
                    Log.d("month", "超过一个月" + now);
                    SPUtil.put(mContext, "month", now);
                    return true;
                }
                Log.d("month", "不超过一个月");

                return false;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return false;
    }






    /**
     * Returns today plus seven calendar days as yyyy-MM-dd. Calendar.add carries over month and
     * year ends, so 2024-12-28 gives 2025-01-04.
     */
    public static String getDay() {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 7);
        date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String day = simpleDateFormat.format(date);
        return day;


    }

    /**
     * Returns today as yyyy-MM-dd; the Calendar round trip leaves the date unchanged.
     */
    public static String getDayNow() {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String day = simpleDateFormat.format(date);
        return day;


    }

    /**
     * 获取当前时间的指定格式
     */
    public static String getCurrentDateStr(String type) {
        Date currentTime = new Date();//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat(type);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 获取当前时间的指定格式
     */
    public static String getCurrentDateStr(String type, long time) {
        Date currentTime = new Date();//获取当前时间
        // Formats the given epoch milliseconds rather than now; setTime overwrites the current
        // time the Date was created with.
        currentTime.setTime(time);
        SimpleDateFormat formatter = new SimpleDateFormat(type);
        String dateString = formatter.format(currentTime);
        return dateString;
    }


    /**
     * 获取当前日期是一周的第几天（周一为0，周日为6）
     *
     * @param dt 日期
     * @return
     */
    public static int getWeekOfDate(Date dt) {
        // Maps Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7), shifted to 0..6, onto Monday-based
        // indexes. Wednesday gives 4 - 1 = 3, and weekDays[3] = 2; Sunday gives 0, which maps to
        // 6.
        int[] weekDays = {6, 0, 1, 2, 3, 4, 5};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }

    /**
     * 日期转换
     *
     * @param date 日期
     * @param type 格式
     * @return
     */

    public static String getDate(Date date, String type) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(type);
        return sdf1.format(date);


    }

    /**
     * 日期转换
     *
     * @param position 格式"星期几:1 2 3 4 ...."
     * @return
     */

    public static String caculateDate(int position) {
        // Every branch shifts today by position - weekNow - 1 days, so position is a Monday-based
        // weekday 1..7 and the result is that day in the current Monday-to-Sunday week. Example:
        // on a Wednesday weekNow is 2, so position 1 gives 1 - 2 - 1 = -2, the Monday, and
        // position 7 gives +4, the Sunday. Date.setDate rolls over month ends.
        int weekNow = getWeekOfDate(new Date());
        Date date = new Date();
        if (position > weekNow) {

            date.setDate(date.getDate() + position - weekNow - 1);
            Log.d("tabDay", getDate(date, FORMAT_TYPE_DATE));
            return getDate(date, FORMAT_TYPE_DATE);
        } else if (position < weekNow) {
            date.setDate(date.getDate() - (weekNow - position) - 1);
            Log.d("tabDay", getDate(date, FORMAT_TYPE_DATE));

            return getDate(date, FORMAT_TYPE_DATE);
        } else {
            date.setDate(date.getDate() - 1);
            return getDate(date, FORMAT_TYPE_DATE);
        }


    }

    /**
     * 时间类型转换
     *
     * @param string 时间字符串
     * @return
     */
    public static Date str2Date(String string) {
        // Returns null when parsing fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据阳历日期返回星期几
     *
     * @param date
     * @return 星期几
     */
    public static String getWeek2Date(Date date) {
        // Index DAY_OF_WEEK - 1 runs from Sunday 0 to Saturday 6, which matches the order of this
        // array.
        String[] weekDays = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }

    /**
     * 获取一小时后的整点时间（eg：2017-10-10 11:00）
     */
    public static String getRightDate() {
        // Adds an hour, then zeroes minutes, seconds and milliseconds to get the next full hour.
        // 10:25 becomes 11:00, 10:00 also becomes 11:00, and 23:40 rolls into 00:00 of the next
        // day.
        Calendar c = Calendar.getInstance();

        c.add(Calendar.HOUR, 1);
        c.set(Calendar.MINUTE, 0);//把分设有为0
        c.set(Calendar.SECOND, 0);//把秒设有为0
        c.set(Calendar.MILLISECOND, 0);
        return getDate(c.getTime(), DateUtil.FORMAT_TYPE_8);
    }


    /**
     * 判断是星期几
     *
     * @param date 字符类型
     */
    public static String getWeekOfDate(String date) {
        // Parses a yyyy-MM-dd string, then names the weekday with the same Sunday-first mapping
        // that getWeek2Date uses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }

}
