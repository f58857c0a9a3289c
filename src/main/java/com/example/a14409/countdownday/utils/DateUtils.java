/*
 * Converts between epoch milliseconds, Date objects and formatted strings, and derives weekday
 * names, day differences, week ranges and a day/night flag. formatDate, formatDateHourAndMin,
 * getTimeMillisForDate and isNightTime consult judgeTimeMode. judgeTimeMode reads the system
 * 12/24-hour setting only on Android 6.0+ with write-settings permission, and otherwise yields an
 * empty string, which sends those methods to the 24-hour pattern. The week-range methods all go
 * through getFromToDate, which moves a date to the Monday or Sunday of a week offset from now.
 * Formatters made inside a method are created per call in the default zone and locale;
 * formatDurationTime is the exception and pins GMT.
 */
package com.example.a14409.countdownday.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期转换工具类
 */

public class DateUtils {

    public static final String FORMAT_TYPE_1 = "yyyy年MM月dd日 HH:mm:ss";
    public static final String FORMAT_TYPE_2 = "MM/dd";
    public static final String FORMAT_TYPE_2_1 = "MM-dd";
    public static final String FORMAT_TYPE_3 = "yyyy年MM月dd日HH时mm分";
    public static final String FORMAT_TYPE_MONTH = "MM.yyyy";
    public static final String FORMAT_TYPE_DAY = "dd";
    public static final String FORMAT_TYPE_H_M = "HH:mm";
    public static final String FORMAT_TYPE_H_M_2 = "HH时mm分";
    public static final String FORMAT_TYPE_DATE = "yyyy-MM-dd";
    public static final String FORMAT_TYPE_DATE2 = "yyyyMMdd";
    public static final String FORMAT_TYPE_DATE_3 = "yyyy/MM/dd";
    public static final String FORMAT_TYPE_DATE_2 = "yyyy年MM月dd日";
    public static final String FORMAT_TYPE_MONTH_2 = "yyyy年MM月";
    public static final String FORMAT_TYPE_DATE_DD = "dd";
    public static final String FORMAT_TYPE_DATE_MM = "MM";
    public static final String FORMAT_TYPE_DATE_YYYY = "yyyy";
    public static final String FORMAT_TYPE_4 = "MM/dd-HH:mm";
    public static final String FORMAT_TYPE_5 = "dd MM.yyyy";
    public static final String FORMAT_TYPE_6 = "dd/MM yyyy";
    public static final String FORMAT_TYPE_7 = "MM.dd";
    public static final String FORMAT_TYPE_8 = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_TYPE_9 = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TYPE_H_m = "HHmm";
    public static final String FORMAT_TYPE_Hms = "HHmmss";
    public static final String FORMAT_TYPE_H_m_s = "HH:mm:ss";
    public static final String FORMAT_TYPE_M_D = "MM月dd日";
    public static final String FORMAT_TYPE_yyyy_MM_dd = "yyyy-MM-dd";
    /**
     * Unlike the constants above, these two patterns are non-final and can be reassigned from
     * other code.
     */
    public static String format_type = "yyyy-MM-dd";
    public static String format_type_1 = "yyyy/MM/dd HH:mm";

    /**
     * 将时间格式化为  2016/05/10 13:02
     * @time 时间戳
     * @return
     */
    public static String formatDate(Context context, long time) {
        // An empty or null mode, returned whenever the setting cannot be read, falls through to
        // the 24-hour branch.
        String mode = judgeTimeMode(context);//12 or 24
        Date date = new Date(time);
        SimpleDateFormat formatter;
        if("12".equals(mode)){
            // The 12-hour pattern carries the AM/PM marker, so 13:02 and 01:02 print apart.
            formatter= new SimpleDateFormat("yyyy/MM/dd hh:mm a");
        }else {
            formatter= new SimpleDateFormat("yyyy/MM/dd HH:mm");
        }
        return formatter.format(date);
    }

    /**
     * 将时间按指定格式格式化
     * @param pattern
     * @return
     */
    public static String formatDate(Context context, long time, String pattern) {
        // Unlike the overload above, this ignores the system 12/24-hour setting, and context is
        // not used.
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);

        return formatter.format(date);
    }

    /**
     * 将时间格式化为  13:02
     * @time 时间戳
     * @return
     */
    public static String formatDateHourAndMin(Context context,long time) {
        // Uses the same mode check as formatDate; in the 12-hour pattern, hh prints 12 for noon
        // and midnight and 01 to 11 otherwise.
        String mode = judgeTimeMode(context);//12 or 24
        Date date = new Date(time);
        SimpleDateFormat formatter;
        if("12".equals(mode)){
            formatter= new SimpleDateFormat("hh:mm");
        }else {
            formatter= new SimpleDateFormat("HH:mm");
        }
        return formatter.format(date);
    }


    /**
     * 判断是12小时制还是24小时制
     * hh:mm等于12小时制，而HH：MM24小时制，两个中M必须是以上格式，才正确
     */
    public static String judgeTimeMode(Context context) {
        // Returns the stored system value, such as "12" or "24", or the empty string when it is
        // not read. Settings.System.getString may also return null when no value is set. Callers
        // compare with "12".equals(mode), so null and empty both mean 24-hour.
        String mode = "";
        ContentResolver cv = context.getContentResolver();
        try {
            // Below Android 6.0 the setting is never read, and the result stays empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //安卓6.0以上权限判断
                if (PermissionUtils.isGrantedWriteSettings()) {
                    mode = Settings.System.getString(cv, Settings.System.TIME_12_24);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mode;
    }

    /**
     * 将时间转化为long，便于计算
     *
     * @param time   时间为 2016/5/29 12:00（范例）
     * @return 返回时间戳换算到毫秒的结果
     */
    public static long getTimeMillisForDate(Context context, String time) {
        // Parses with the same pattern formatDate picks for the current mode, so a string from
        // formatDate reads back to the start of its minute while the setting is unchanged. Any
        // failure, including a mismatched pattern, returns 0.
        long delayTime=0;
        try {
            String mode = judgeTimeMode(context);//12 or 24
            SimpleDateFormat format;
            if("12".equals(mode)){
                format= new SimpleDateFormat("yyyy/MM/dd hh:mm a");
            }else {
                format= new SimpleDateFormat("yyyy/MM/dd HH:mm");
            }
            Date date = format.parse(time);
            delayTime=date.getTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return delayTime;
    }

    /**
     * 根据某个日期字符串（yyyy/MM/dd），获取其属于星期几
     * @param time
     * @return 时间是星期几
     */
    public static String getWeek(String time){
        String week = "";
        // Weekday names are Sunday-first, matching DAY_OF_WEEK - 1. A string that does not parse
        // as yyyy/MM/dd yields "周一" instead of throwing.
        SimpleDateFormat format_1 = new SimpleDateFormat("yyyy/MM/dd");
        Calendar c = Calendar.getInstance();
        try{
            c.setTime((Date) format_1.parseObject(time));
            String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            week=weekDays[c.get(Calendar.DAY_OF_WEEK) - 1];
        }catch (ParseException e) {
            week = "周一";
            e.printStackTrace();
        }

        return week;
    }

    /**
     * 根据时间戳，获取其属于星期几
     *@param time
     *@return 时间是星期几
     */
    public static String getWeek(long time){
        String week = "";
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // Formats the timestamp to yyyy/MM/dd in the default zone and reuses the string overload,
        // so the weekday follows local time.
        week = getWeek(simpleDateFormat.format(date));
        return week;
    }
    /**
     * 判断系统时间属于白天还是夜间
     *                约定：18:00 作为时间的分界点（夜间）
     *@param context
     *@return
     */
    public static boolean isNightTime(Context context){
        boolean isNight = false;
        long timeSys = System.currentTimeMillis();
        // Both branches treat local hours 19 through 23 as night: in 24-hour form that is hour >
        // 18, and in 12-hour form it is a PM reading of 7 to 11. Every hour from 0 to 18 counts as
        // day.
        String timeMod = judgeTimeMode(context);

        if("12".equals(timeMod)){
            Calendar calendar=Calendar.getInstance();
            int ampm=calendar.get(Calendar.AM_PM);//0表示上午, 1代表下午
            if(ampm!=0){
                SimpleDateFormat format= new SimpleDateFormat("yyyy/MM/dd hh:mm");
                Date date = new Date(timeSys);
                String dateStr = format.format(date);
                // Takes the two hour digits after the space, so "2024/05/10 07:30" gives 7.
                int hour =Integer.parseInt(dateStr.split(" ")[1].substring(0,2));
                // 12小时制下中午显示为12点
                if(hour>6 && hour!=12){
                    isNight = true;
                }
            }

        }else {
            SimpleDateFormat format= new SimpleDateFormat("yyyy/MM/dd HH:mm");
            Date date = new Date(timeSys);
            String dateStr = format.format(date);
            int hour =Integer.parseInt(dateStr.split(" ")[1].substring(0,2));
            if(hour>18){
                isNight = true;
            }
        }
        return isNight;
    }

    /**
     * 将日期转化为 yyyy/MM/dd HH:mm 格式的字符串
     *@param calendar
     *@return
     */
    public static String getDateString(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is why month + 1 is printed; 10 May 2016 13:02
        // prints as 2016/05/10 13:02.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return String.format(Locale.getDefault(), "%d/%02d/%02d %02d:%02d",
                year, month + 1, day, hour, minute);
    }

    /**
     * 把时间戳转化为人类识别的时间
     *
     * @param mss 毫秒
     * @return
     */
    public static String formatDuring(long mss) {
        // Splits the duration into whole days, hours, minutes and seconds, drops the milliseconds
        // and leaves out any zero part. Example: 90061000 ms gives 1天1时1分1秒, 3600000 gives 1时, and
        // anything under 1000 ms gives an empty string.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        StringBuffer sb = new StringBuffer();
        if (days != 0) {
            sb.append(days + "天");
        }
        if (hours != 0) {
            sb.append(hours + "时");
        }
        if (minutes != 0) {
            sb.append(minutes + "分");
        }
        if (seconds != 0) {
            sb.append(seconds + "秒");
        }
        return (sb.toString());
    }

    /**
     * 转换播放时间格式，hh:mm:ss
     *
     * @param durationTime 毫秒
     * @return
     */
    public static String formatDurationTime(long durationTime) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // Formatting the duration as an instant in GMT keeps the zone offset out, so 3723000 ms
        // prints 01:02:03. Values of 24 hours or more wrap: 90000000 ms (25 h) prints 01:00:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(durationTime));
    }

    /**
     * 获取 n 天后日期的字符串
     *
     * @param date
     * @param day
     * @param format
     */
    public static String getDay(Date date, int day, String format) {
        // A negative day moves backwards, and Calendar.add carries across month and year ends.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return dateToString(calendar.getTime(), format);
    }

    /**
     * 将Date类型 转换成 String型
     *
     * @param data
     * @param formatType
     * @return
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    /**
     * 将Long类型 转换成 String型
     *
     * @param currentTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static String longToString(long currentTime, String formatType)
            throws ParseException {
        // The detour through longToDate drops precision the pattern lacks, but formatting again
        // with the same pattern gives the same text as formatting the timestamp directly.
        Date date = longToDate(currentTime, formatType); // long类型转成Date类型
        String strTime = dateToString(date, formatType); // date类型转成String
        return strTime;
    }

    /**
     * Formats epoch milliseconds directly, with no round trip and no checked exception.
     */
    public static String l2s(long startTime, String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        Date date = new Date(startTime);
        String time = simpleDateFormat.format(date);
        return time;
    }


    /**
     * 将String型 转换成 Date型
     *
     * @param strTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;


        // Throws ParseException when the start of the string does not match; text after a match is
        // ignored.
        date = formatter.parse(strTime);

        return date;
    }

    /**
     * 将Long型 转换成 Date型
     *
     * @param currentTime
     * @param formatType
     * @return date类型
     * @throws ParseException
     */
    public static Date longToDate(long currentTime, String formatType)
            throws ParseException {
        // Formatting and then parsing truncates the time to the pattern's precision; with
        // yyyy-MM-dd, 13:45 on a day becomes local midnight of that day.
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        Date date = stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
        return date;
    }

    /**
     * 将String型 转换成 Long型
     *
     * @param strTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        // Parse failures propagate from stringToDate as ParseException.
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            long currentTime = dateToLong(date); // date类型转成long类型
            return currentTime;
        }
    }


    /**
     * 将Date型 转换成 Long型
     *
     * @param date
     * @return
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }


    /**
     * 时间加上N 天或者小时，返回格式化的时间
     *
     * @param strTime   时间
     * @param addTime   要加的时间
     * @param addType   加的类型，Calendar.DATE或者Calendar.HOUR
     * @param formatter 格式化类型
     * @return 返回格式化结束的时间
     */
    public static String addDate(String strTime, int addTime, int addType, String formatter) {
        // The input must be yyyy-MM-dd HH:mm whatever the output pattern, and an unparsable input
        // returns "". Example: "2024-01-31 10:00" with addTime 1 and Calendar.DATE becomes
        // 2024-02-01 10:00, which is then formatted with the caller's pattern.
        String strHour = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(strHour);
        SimpleDateFormat sdfNew = new SimpleDateFormat(formatter);
        Date date = null;
        try {
            date = sdf.parse(strTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        // Writes the input and the shifted result to standard output.
        System.out.println("front:" + sdf.format(date)); //显示输入的日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(addType, addTime);
        date = cal.getTime();
        System.out.println("after:" + sdf.format(date));  //显示更新后的日期
        return sdfNew.format(date);
    }

    /**
     * 两个时间比较
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public static boolean dateBefore(String beginTime, String endTime) {
        // Removes the dashes and compares the remaining digits as numbers, which relies on
        // fixed-width yyyy-MM-dd; 2024-01-05 becomes 20240105. Equal dates give true, and any
        // other non-digit character throws NumberFormatException.
        Long begin = Long.valueOf(beginTime.replaceAll("-", ""));
        Long end = Long.valueOf(endTime.replaceAll("-", ""));
        if (begin <= end) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 两个时间比较
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public static boolean timeBefore(String beginTime, String endTime) {
        // Same approach with colons for HH:mm: 09:30 becomes 930 and 10:00 becomes 1000. Equal
        // times give true.
        Long begin = Long.valueOf(beginTime.replaceAll(":", ""));
        Long end = Long.valueOf(endTime.replaceAll(":", ""));
        if (begin <= end) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将字符类型的时间转换为long毫秒数
     */
    public static Long string2Long(String time, String formatStr) {
        // Any exception from parsing, such as a non-matching or null string, yields 0. An invalid
        // pattern throws from the constructor, which sits outside the try.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        long millis = 0;
        try {
            Date date = sdf.parse(time);
            millis = date.getTime();
        } catch (Exception e) {
            return millis;
        }
        return millis;
    }

    /**
     * 时间差，指定格式的时间差  ，正整数,小数部分不显示，而不是四舍五入
     *
     * @param date1 开始时间
     * @param date2 结束时间
     * @return
     */

    public static int differentDaysByMillisecond(String date1, String date2,String format) {
        // The cast truncates toward zero: 1 day 23 hours gives 1, and minus 1.5 days gives -1. Both
        // ends are taken as wall-clock time, so a day of 23 or 25 hours at a daylight-saving
        // change counts as one. A string that fails to parse makes strToDateLong return null, and
        // getTime then throws NullPointerException.
        long start = strToDateLong(date1,format).getTime(), end = strToDateLong(date2,format).getTime();
        // Example: 2024-01-01 to 2024-01-03 gives 2, and swapping the two dates gives -2.
        int days = (int) ((end + TimeZone.getDefault().getOffset(end) - start - TimeZone.getDefault().getOffset(start)) / (1000 * 3600 * 24));
        return days;
    }
    /**
     * 将字符串按指定格式转为时间
     */
    public static Date strToDateLong(String strDate,String format) {
        // The ParsePosition form returns null instead of throwing when nothing parses, and it
        // accepts a leading match. With yyyy-MM-dd, "2024-01-05 extra" yields 5 January 2024.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }


    /**
     * 时间差，yyyy-MM-dd格式的时间差  ，正整数,小数部分不显示，而不是四舍五入
     *
     * @param date1 开始时间
     * @param date2 结束时间
     * @return
     */

    public static int differentDaysByMillisecond(String date1, String date2) {
        // The overload above, with both dates in yyyy-MM-dd.
        return differentDaysByMillisecond(date1, date2, "yyyy-MM-dd");
    }
    /**
     * 将字符串转为时间 yyyy-MM-dd格式
     */
    public static Date strToDateLong(String strDate) {
        // Fixed yyyy-MM-dd version of the method above, with the same null-on-failure and
        // leading-match rules.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }


    /**
     * Returns the Monday of a week when from_to is 0, and the Sunday for any other value. The week
     * is counted back from inputDate, and the result is formatted with the caller's sdf.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getFromToDate(SimpleDateFormat sdf,
                                       Date inputDate, int weekNumber, int from_to, int thisWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        // Here Monday is 1 and Sunday, the last day of the week, 7. The start offset 1 - day lands
        // on Monday and the end offset 7 - day lands on Sunday. Example: Wednesday (3) gives -2
        // and +4.
        int inputDateOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (inputDateOfWeek == 0) inputDateOfWeek = 7;
        int days = 0;
        if (from_to == 0) {
            days = 1 - inputDateOfWeek;
        } else {
            days = 7 - inputDateOfWeek;
        }
        // The start moves back weekNumber - 1 + thisWeek extra weeks, and the end moves back
        // thisWeek weeks. On a Wednesday, weekNumber 1 and thisWeek 0 give -2 and +4, which is
        // this week. thisWeek 1 gives -9 and -3, which is last week. weekNumber 2 with thisWeek 0
        // gives -9 and +4, two weeks ending this Sunday.
        days = from_to == 0 ? days - (weekNumber - 1 + thisWeek) * 7 : days
                - thisWeek * 7;
        calendar.add(Calendar.DATE, days);
        return sdf.format(calendar.getTime());
    }

    @SuppressLint("SimpleDateFormat")
    public static String[] getNWeekTimeInterval(int weekNumber, SimpleDateFormat sdf) {
        // Returns the first and last day of the weekNumber weeks ending with the current week;
        // weekNumber 1 is this Monday to this Sunday.
        String from = getFromToDate(sdf, new Date(), weekNumber, 0, 0);
        String to = getFromToDate(sdf, new Date(), weekNumber, 1, 0);
        String[] strs = {from, to};
        return strs;
    }

    @SuppressLint("SimpleDateFormat")
    public static String[] getNWeekTimeIntervalTwo(int weekNumber, SimpleDateFormat sdf) {
        // The same span shifted one week back because thisWeek is 1; weekNumber 1 gives last
        // Monday to last Sunday.
        String from = getFromToDate(sdf, new Date(), weekNumber, 0, 1);
        String to = getFromToDate(sdf, new Date(), weekNumber, 1, 1);
        String[] strs = {from, to};
        return strs;
    }


    @SuppressLint("SimpleDateFormat")
    public static String[] getThisWeekTimeInterval(String format) {
        // Builds the formatter from the pattern and returns this week's Monday and Sunday.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return getNWeekTimeInterval(1, sdf);
    }

    @SuppressLint("SimpleDateFormat")
    public static String[] getLastWeekTimeInterval(SimpleDateFormat sdf) {
        // Returns last week's Monday and Sunday, formatted with the given sdf.
        return getNWeekTimeIntervalTwo(1, sdf);
    }

    /**
     * 根据一个日期，返回是星期几的字符串
     *
     * @param dates
     * @return 返回星期几的字符串
     */
    public static String getWeekOfDate(String dates) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Uses Sunday-first names with the same mapping as getWeek; the input is parsed as
        // yyyy-MM-dd.
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

}
