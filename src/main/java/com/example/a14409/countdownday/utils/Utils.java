/*
 * Static helpers for an Android countdown-day app: screen and status-bar metrics, runtime
 * permission requests, date text building and day counting, listing and preparing local audio, and
 * sharing to WeChat through its SDK. Two static fields, screenSize and statusBarHeight, act as
 * process-wide caches that are filled on the first good measurement and reused afterwards. The
 * date helpers build on one another: CalendarSelect and getMonths pass "yyyy-MM-dd" text to
 * getDayOfWeek, and CheckingDate relies on getMonth and getDaysByYearMonth. The dateDiff and
 * dateDiffOut overloads each parse with the same "yyyy-MM-dd" pattern against today's date. The
 * share methods rely on bmpToByteArray and buildTransaction to fill the request.
 */
package com.example.a14409.countdownday.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.ui.MyApplication;
import com.snmi.login.ui.utils.SharedPUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Utils {
    /**
     * Process-wide cache of the screen size in pixels. It starts at (0,0), and getScreenSize hands
     * this same Point instance to every caller, so a caller that changes it also changes the
     * cache.
     */
    private static final Point screenSize = new Point();
    /**
     * Cached status bar height in pixels. A value of 0 or less means "not measured yet", so
     * getStatusBarHeight keeps retrying until it reads a positive value.
     */
    private static int statusBarHeight;

    public static Point getScreenSize(Activity context) {

        // A null activity gets the cached value, which is still (0,0) if no earlier call
        // succeeded.
        if (context == null) {
            return screenSize;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(displayMetrics);
                int w = displayMetrics.widthPixels;
                int h = displayMetrics.heightPixels;
                // Skips readings where either dimension is 0, such as a display that has not
                // reported its metrics yet.
                if (w * h > 0) {
                    // The cache is replaced when either side grows, not side by side. For example,
                    // a cached 1080x1920 followed by a rotated reading of 1920x1080 becomes
                    // 1920x1080, because the width 1920 is larger than 1080.
                    if (w > screenSize.x || h > screenSize.y) {
                        screenSize.set(w, h);
                    }
                }
            }
        }
        return screenSize;
    }

    /**
     * 返回状态栏的高度
     */
    public static int getStatusBarHeight(Context act) {
        // First source is the top of the decor view's visible frame. act must really be an
        // Activity or the cast throws. Before the first layout the frame top can still be 0, which
        // is why the reflection fallback below exists.
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            ((Activity) act).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;
        }
        if (statusBarHeight <= 0) {
            try {
                // Reads the framework's internal dimen class by reflection. The field holds a
                // resource id, which is turned into an int through toString and parseInt. Any
                // failure is printed and leaves the height at 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());

                statusBarHeight = act.getResources().getDimensionPixelSize(x);

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        // May return 0 when both sources fail. Nothing is cached in that case, so the next call
        // measures again.
        return statusBarHeight;
    }

    //设置windows状态栏颜色
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            // Before Lollipop this does nothing. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set,
            // otherwise the window ignores setStatusBarColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // colorResId is a color resource id that is resolved here, unlike
                // setStatusBarColor in this class, which takes a ready ARGB value.
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * 设置状态栏颜色（通用版，4.4以上）
     */
    public static void setStatusBarColor(Activity activity, int backColor) {
        // Approach for KitKat and later: make the status bar translucent, let the content's first
        // child pad itself below the bar, then lay a plain colored view over the bar area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            try {
                // The translucent flag lets the decor view draw under the status bar. The
                // fitsSystemWindows call on the content's first child keeps the app layout from
                // sliding beneath the colored overlay.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                //获取Content布局
                ViewGroup contentLayout = (ViewGroup) decorView.findViewById(android.R.id.content);
                //获取自己布局
                View rootTopView = contentLayout.getChildAt(0);
                //设置填充状态栏
                rootTopView.setFitsSystemWindows(true);

                //创建一个状态栏大小的View布局，并设置要设置的颜色
                View statusBarView = new View(activity);
                // The height comes from the system "status_bar_height" dimen. If that lookup fails
                // it is 0 and the overlay takes no space.
                int statusBarHeight = getInternalDimensionSize(activity.getResources(), "status_bar_height");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                params.gravity = Gravity.TOP;
                statusBarView.setLayoutParams(params);
                statusBarView.setBackgroundColor(backColor);
                // The overlay is added as the decor view's last child, so it is drawn above the
                // content. Each call adds another overlay view; views from earlier calls are not
                // removed.
                decorView.addView(statusBarView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //存储权限
    public static void requestPermission_STORAGE(Context context) {
        try {
            // Build.VERSION.SDK is a string, so it is parsed here. The try only catches a failed
            // parse. The request is made only on API 22 and above, and the context must be an
            // Activity for the cast.
            Integer version = Integer.valueOf(Build.VERSION.SDK);
            if (version >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // All three permission helpers use request code 1. The answer arrives later in
                    // the Activity's onRequestPermissionsResult, so that handler has to tell them
                    // apart by the permission names.
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //相机权限
    public static boolean requestPermission_CAMERA(Context context) {
        // Returns true below API 22 or when CAMERA is already granted. When it has to ask, it
        // fires the request and returns false right away, without waiting for the user's choice.
        // The context must be an Activity.
        Integer version = Integer.valueOf(Build.VERSION.SDK);

        if (version < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA},
                    1);
            return false;
        }
        return true;
    }

    //电话权限
    public static boolean requestPermission_STATE(Context context) {
        // Same contract as the camera helper, applied to READ_PHONE_STATE: true means already
        // allowed, and false means a request has just been shown.
        Integer version = Integer.valueOf(Build.VERSION.SDK);

        if (version < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    1);
            return false;
        }
        return true;
    }


    /**
     * 获得系统 dimens 中定义的尺寸值
     *
     * @param resources Resources 对象
     * @param key       尺寸对应键值，如默认的状态栏高度对应的键值为 "status_bar_height"
     * @return 常规状况下返回对应的尺寸值，如果没有获取到，则返回 0
     */
    public static int getInternalDimensionSize(Resources resources, String key) {
        int result = 0;

        // getIdentifier returns 0 for an unknown name, so an unknown key such as a misspelled one
        // gives a size of 0 rather than an exception.
        int resourceId = resources.getIdentifier(key, "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }



    //键盘收起
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only asks to hide the keyboard while the input method is active. It uses the view's
        // application window token, so any attached view of the window works.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    //时间格式转换
    public static String CalendarSelect(int year, int month, int day) {
        String monthText = month + "";
        String dayText = day + "";
        // month is 1-based and only zero-padded here. For example, (Y, 3, 5) gives "Y-03-05·"
        // followed by the weekday.
        if (month < 10) {
            monthText = "0" + month;
        }
        if (day < 10) {
            dayText = "0" + day;
        }
        final String date = year + "-" + monthText + "-" + dayText;
        // The weekday suffix comes from getDayOfWeek on the padded date. If that date fails to
        // parse, the suffix is an empty string and the text ends with "·".
        String daytime = year + "-" + monthText + "-" + dayText + "·" + Utils.getDayOfWeek(date);
        return daytime;
    }

    //显示天时间戳
    public static String TimeDay(int year, int month, int day) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());// 当期日期
        // Hour, minute and second are cleared before the date is set. set(year, month, day) leaves
        // these cleared fields alone, so the result is local midnight of that day.
        mCalendar.set(Calendar.HOUR_OF_DAY, 00);
        mCalendar.set(Calendar.MINUTE, 00);
        mCalendar.set(Calendar.SECOND, 00);
        // month goes straight to Calendar, so it is 0-based: 0 is January. The milliseconds are
        // not cleared, so the value carries the current millisecond.
        mCalendar.set(year, month, day);
        return mCalendar.getTimeInMillis() + "";
    }

    //保留两位小数
    public static String doubleToString(double num) {
        // DecimalFormat rounds HALF_EVEN by default and uses the default locale's decimal
        // separator. For example, 0.125 gives "0.12" and 1.0 gives "1.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    //查找当前月天数
    public static int getCurrentMonthDay() {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes the day without carrying into the month, so stepping back from day 1 wraps
        // to the month's last day. February in a leap year gives 29.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    //查找此月天数
    public static int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        // month is 1-based here and converted to Calendar's 0-based month. For example, (Y, 2)
        // with Y a leap year gives 29.
        a.set(Calendar.MONTH, month - 1);
        // The day is set to 1 before rolling. Otherwise a current day such as 31 would push a
        // short month like February into the next month when the fields are resolved.
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    //获取当前日期
    public static String getDayOfWeekByDate() {
        // Returns only today's date as "yyyy-MM-dd" in the default time zone, with no weekday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date();
        String date = format.format(currentTime);
        return date;
    }

    //获取日历月份转换
    public static String getDateChange(String today, int date) {
        String[] o;
        String month;
        // Expects text like "<year>年<month>月" with an unpadded month, because the wrap checks
        // compare against "1" and "12". Text without 年 throws ArrayIndexOutOfBoundsException.
        o = today.split("年");
        month = o[1].split("月")[0];
        // date 0 steps back one month and date 1 steps forward, wrapping the year. For example,
        // "Y年1月" with 0 gives "(Y-1)年12月", and "Y年12月" with 1 gives "(Y+1)年1月". Any other date
        // value falls through to the fixed string at the end.
        switch (date) {
            case 0:
                if (month.equals("1")) {
                    return Integer.parseInt(o[0]) - 1 + "年12月";
                } else {
                    return o[0] + "年" + (Integer.parseInt(month) - 1) + "月";
                }
            case 1:
                if (month.equals("12")) {
                    return Integer.parseInt(o[0]) + 1 + "年1月";
                } else {
                    return o[0] + "年" + (Integer.parseInt(month) + 1) + "月";
                }
        }
        return "2018年5月";
    }

    //日期转换星期
    public static String getDayOfWeek(String today) {
        // Starts as the Saturday name because case 7 below does not assign one and relies on this
        // default. Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        String week = "星期六";

        try {
            DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            // Text that does not match "yyyy-MM-dd" throws ParseException, which the outer catch
            // turns into an empty result. Each matched case also prints the weekday name to
            // standard output.
            Date d = fmt.parse(today);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            int w = cal.get(Calendar.DAY_OF_WEEK);
            switch (w) {
                case 1:
                    week = "星期日";
                    try {
                        System.out.println(week);
                    } catch (Exception e) {
                        System.out.println("错误!");
                    }
                    break;
                case 2:
                    week = "星期一";
                    try {
                        System.out.println(week);
                    } catch (Exception e) {
                        System.out.println("错误!");
                    }
                    break;
                case 3:
                    week = "星期二";
                    try {
                        System.out.println(week);
                    } catch (Exception e) {
                        System.out.println("错误!");
                    }
                    break;
                case 4:
                    week = "星期三";
                    try {
                        System.out.println(week);
                    } catch (Exception e) {
                        System.out.println("错误!");
                    }
                    break;
                case 5:
                    week = "星期四";
                    try {
                        System.out.println(week);
                    } catch (Exception e) {
                        System.out.println("错误!");
                    }
                    break;
                case 6:
                    week = "星期五";
                    try {
                        System.out.println(week);
                    } catch (Exception e) {
                        System.out.println("错误!");
                    }
                    break;
                case 7:
                    try {
                        System.out.println(week);
                    } catch (Exception e) {
                        System.out.println("错误!");
                    }
                    break;
                default:
                    week = "";
            }
        } catch (Exception e) {
            week = "";
            System.out.println("错误!");
        }
        return week;
    }

    //获取前某一天、后一天
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Subtracts distanceDay from the day of month, so a positive value goes back and a
        // negative one goes forward. The lenient Calendar normalizes out-of-range days; for
        // example, day 1 minus 1 becomes the last day of the previous month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) - distanceDay);
        Date endDate = null;
        try {
            // Formats and parses back, which drops the time of day. The final format then gives a
            // plain "yyyy-MM-dd" string.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * 返回int型
     */
    public static int getMonth(int yma) {
        Calendar mCalendar;
        // Selector 1 gives the current year, 2 the current month (1-based), and 3 the current day
        // of month. Any other value returns 0. Each case reads a fresh Calendar.
        switch (yma) {
            case 1:
                mCalendar = Calendar.getInstance();
                return mCalendar.get(Calendar.YEAR);


            case 2:
                mCalendar = Calendar.getInstance();
                return mCalendar.get(Calendar.MONTH) + 1;

            case 3:
                mCalendar = Calendar.getInstance();
                return mCalendar.get(Calendar.DAY_OF_MONTH);

        }
        return 0;
    }

    /**
     * 时间戳转换
     */
    public static String[] timetodate(String millis) {
        Calendar calendar = Calendar.getInstance();
        // millis is epoch milliseconds as text. A non-numeric value throws
        // NumberFormatException. The result is zero-padded ["yyyy", "MM", "dd"] in the default
        // time zone.
        long time = Long.valueOf(millis);
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        String text = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
        // The pattern has two hyphens, so for four-digit years the array holds exactly three
        // zero-padded parts.
        String parts[] = text.split("-");
        return parts;
    }

    /**
     * 择天方法查找
     */
    public static String CheckingDate(Context context, String checking) {

        // checking is the day of month on which a monthly cycle starts, as text. The result is
        // that cycle's range as "MM.dd-MM.dd", built from today's month and day.
        int month = Utils.getMonth(2);

        int today = Utils.getMonth(3);

        // Wraps around December and January. Month 12 gives a next month of 1, and month 1 gives a
        // last month of (1+10)%12+1 = 12. Month 3 gives 4 and 2.
        int nextMonth = month % 12 + 1;//节点显示
        int lastMonth = (month + 10) % 12 + 1;//节点显示


        // The day before today, used as the end of a range. On the 1st this is 0, which the
        // padding below turns into "00".
        String yesterdayText = today - 1 + "";


        String monthText = month + "";
        String nextMonthText = nextMonth + "";
        String lastMonthText = lastMonth + "";
        String todayText = today + "";
        if (month < 10) {
            monthText = 0 + "" + month;
        }
        if (Integer.parseInt(nextMonthText) < 10) {
            nextMonthText = 0 + "" + nextMonth;
        }
        if (Integer.parseInt(lastMonthText) < 10) {
            lastMonthText = 0 + "" + lastMonth;
        }
        if (today < 10) {
            todayText = 0 + "" + today;
        }

        if (Integer.parseInt(yesterdayText) < 10) {
            yesterdayText = 0 + "" + (today - 1);
        }

        if (TextUtils.isEmpty(checking)) {

            // With no start day, the range runs from today to the same day minus one in the next
            // month. For example, on 03-15 it returns "03.15-04.14".
            return monthText + "." + todayText + "-" + nextMonthText + "." + yesterdayText;
        }
        // Non-numeric text throws NumberFormatException here.
        final int startDay = Integer.parseInt(checking);

        if (checking.equals("1")) {
            // A start day of 1 covers the whole current month. For example, in February of a
            // non-leap year it returns "02.01-02.28". The end day is always at least 28, so it
            // needs no padding.
            return monthText + "." + "0" + checking + "-" + monthText + "." + getDaysByYearMonth(getMonth(1), getMonth(2));
        }
        String days1 = startDay + "";

        String days2 = (startDay - 1) + "";


        if (startDay < 10) {
            days1 = 0 + "" + startDay;
        }
        if (Integer.parseInt(days2) < 10) {
            days2 = 0 + "" + (startDay - 1);
        }
        // If today is after the start day, the cycle began this month; otherwise it began last
        // month. With start day 10 in March, day 20 gives "03.10-04.09", while day 5 or day 10
        // both give "02.10-03.09".
        if (today > startDay) {
            return monthText + "." + days1 + "-" + nextMonthText + "." + days2;
        } else {
            return lastMonthText + "." + days1 + "-" + monthText + "." + days2;
        }
    }


    //获取年月日星期
    public static String getMonths(int a) {
        // 0 gives yesterday and 1 gives today, each as "yyyy-MM-dd·" followed by the weekday name
        // from getDayOfWeek. Any other value returns the fixed string below.
        switch (a) {
            case 0:
                return Utils.getOldDate(1) + "·" + getDayOfWeek(Utils.getOldDate(1));
            case 1:
                return Utils.getDayOfWeekByDate() + "·" + getDayOfWeek(Utils.getDayOfWeekByDate());
        }
        return "2018-05-25·周三";
    }

    //Android开发之计算两个日期相差天数
    @SuppressLint("SimpleDateFormat")
    public static String dateDiff(String endTime, String checking) {
        String result = "0";
        long diff;//存放日期相差的毫秒数
        long days;//存放日期相差天数
        long hours;//存放日期相差小时数
        long minutes;//存放日期相差分钟数
        long second;//存放日期相差秒数
        //格式化日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //获取当前时间并作为开始时间
        String startTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        //将时间转换成时间戳并计算差值
        try {
            // Both dates are parsed as local midnight, so diff is normally a whole number of days
            // in milliseconds. Rounding absorbs a one-hour daylight-saving shift; for example, 47
            // hours gives 1.96, which rounds to 2.
            diff = simpleDateFormat.parse(endTime).getTime() - simpleDateFormat.parse(startTime).getTime();
            days = Math.round(diff / (1000.0 * 60 * 60 * 24));

            hours = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            second = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / (1000));
            // Each branch that stores a value stores days. So result equals days when days is at
            // least 1, and "0" otherwise. End dates today or in the past therefore return "0"
            // through the check below.
            if (days >= 1) {
                result = days + "";//有相差几天
            } else if (hours >= 1) {
                result = days + "";//相差几小时
            } else if (second >= 1) {
                result = days + "";//相差几秒
            } else {
                result = "0";//相差刚好为0
            }
            Integer getDiff = Integer.valueOf(result);
            if (getDiff <= 0) {
                return "0";
            }
            if (!TextUtils.isEmpty(checking)) {
                // In ALL_MINS mode, and also when checking is empty (see below), the count drops
                // one day. Past 365, the years are split off only if CountType.getSp() contains
                // "YEAR_AND_DAY". For example, 400 becomes "1年34", and 366 becomes 365 and stays
                // "365".
                if (checking.equals(CountType.ALL_MINS.name())) {
                    if (getDiff -1> 365) {
                        if (CountType.getSp().indexOf("YEAR_AND_DAY") != -1) {
                            return (getDiff - 1) / 365 + "年" + (getDiff - 1) % 365;
                        } else {
                            return getDiff - 1 + "";
                        }
                    } else {
                        return getDiff -1+ "";
                    }
                } else {
                    // In every other non-empty mode the full count is kept. For example, 400 with
                    // the year split gives "1年35". A year is always counted as 365 days.
                    if (getDiff > 365) {
                        if (CountType.getSp().indexOf("YEAR_AND_DAY") != -1) {
                            return getDiff / 365 + "年" + getDiff % 365;
                        } else {
                            return getDiff + "";
                        }
                    } else {
                        return getDiff + "";
                    }
                }
            }
            // With an empty checking, this path does the same as ALL_MINS: 401 gives "1年35" when
            // split and "400" when not.
            if (getDiff -1> 365) {
                if (CountType.getSp().indexOf("YEAR_AND_DAY") != -1) {
                    return (getDiff - 1) / 365 + "年" + (getDiff - 1) % 365;
                } else {
                    return getDiff - 1+ "";
                }
            } else {
                return getDiff -1+ "";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        //如果运行到这表示已经抛异常了，返回null
        return null;
    }

    //Android开发之计算两个日期相差天数
    @SuppressLint("SimpleDateFormat")
    public static String dateDiff(String endTime, boolean checking, String checking1) {
        String result = "0";
        long diff;//存放日期相差的毫秒数
        long days;//存放日期相差天数
        long hours;//存放日期相差小时数
        long minutes;//存放日期相差分钟数
        long second;//存放日期相差秒数
        //格式化日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //获取当前时间并作为开始时间
        String startTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        //将时间转换成时间戳并计算差值
        try {
            // Same day count as the two-argument overload. The difference is that the year split
            // is decided by the checking flag instead of looking up CountType.getSp().
            diff = simpleDateFormat.parse(endTime).getTime() - simpleDateFormat.parse(startTime).getTime();
            days = Math.round(diff / (1000.0 * 60 * 60 * 24));

            hours = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            second = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / (1000));
            if (days >= 1) {
                result = days + "";//有相差几天
            } else if (hours >= 1) {
                result = days + "";//相差几小时
            } else if (second >= 1) {
                result = days + "";//相差几秒
            } else {
                result = "0";//相差刚好为0
            }
            Integer getDiff = Integer.valueOf(result);
            if (getDiff <= 0) {
                return "0";
            }
            if (!TextUtils.isEmpty(checking1)) {
                // checking1 picks the offset. ALL_MINS or empty subtracts one day, and any other
                // value keeps the full count. For example, 800 with the flag set gives "2年69" for
                // ALL_MINS and "2年70" otherwise.
                if (checking1.equals(CountType.ALL_MINS.name())) {
                    if (getDiff -1> 365) {
                        if (checking) {
                            return (getDiff - 1) / 365 + "年" + (getDiff - 1) % 365;
                        } else {
                            return getDiff -1+ "";
                        }
                    } else {
                        return getDiff -1+ "";
                    }
                } else {
                    if (getDiff > 365) {
                        if (checking) {
                            return getDiff / 365 + "年" + getDiff % 365;
                        } else {
                            return getDiff + "";
                        }
                    } else {
                        return getDiff + "";
                    }
                }
            }
            if (getDiff -1> 365) {
                if (checking) {
                    return (getDiff - 1) / 365 + "年" + (getDiff - 1) % 365;
                } else {
                    return getDiff -1+ "";
                }
            } else {
                return getDiff -1+ "";
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        //如果运行到这表示已经抛异常了，返回null
        return null;
    }

    //Android开发之计算两个日期相差天数
    @SuppressLint("SimpleDateFormat")
    public static String dateDiffOut(String starting, String checking) {
        String result = "0";
        long diff;//存放日期相差的毫秒数
        long days;//存放日期相差天数
        long hours;//存放日期相差小时数
        long minutes;//存放日期相差分钟数
        long second;//存放日期相差秒数
        //格式化日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //获取当前时间并作为开始时间
        String startTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        //将时间转换成时间戳并计算差值
        try {
            // Reversed direction: today minus starting, so this counts the days elapsed since a
            // past date. Future dates end up as "0". There is no one-day offset here.
            diff = simpleDateFormat.parse(startTime).getTime() - simpleDateFormat.parse(starting).getTime();
            days = Math.round(diff / (1000.0 * 60 * 60 * 24));
            hours = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            second = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / (1000));
            if (days >= 1) {
                result = days + "";//有相差几天
            } else if (hours >= 1) {
                result = days + "";//相差几小时
            } else if (second >= 1) {
                result = days + "";//相差几秒
            } else {
                result = "0";//相差刚好为0
            }
            if (!TextUtils.isEmpty(checking)) {
                // The years are split off only when checking is exactly YEAR_AND_DAY.name(). For
                // example, 730 gives "2年0" and 365 stays "365". Any other or empty value returns
                // the plain count.
                if (checking.equals(CountType.YEAR_AND_DAY.name())) {
                    if (Integer.parseInt(result) > 365) {
                        return (Integer.parseInt(result) / 365) + "年" + (Integer.parseInt(result) % 365);
                    } else {
                        return result;
                    }
                } else {
                    return result;
                }
            }
            return result;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //如果运行到这表示已经抛异常了，返回null
        return null;
    }


    //Android开发之计算两个日期相差天数
    @SuppressLint("SimpleDateFormat")
    public static String dateDiffOut(String starting, boolean get) {
        String result = "0";
        long diff;//存放日期相差的毫秒数
        long days;//存放日期相差天数
        long hours;//存放日期相差小时数
        long minutes;//存放日期相差分钟数
        long second;//存放日期相差秒数
        //格式化日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //获取当前时间并作为开始时间
        String startTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        //将时间转换成时间戳并计算差值
        try {
            diff = simpleDateFormat.parse(startTime).getTime() - simpleDateFormat.parse(starting).getTime();
            // Same elapsed-day count as the String overload. Here get alone decides the split; for
            // example, 400 gives "1年35" when get is true.
            days = Math.round(diff / (1000.0 * 60 * 60 * 24));
            hours = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            second = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / (1000));
            if (days >= 1) {
                result = days + "";//有相差几天
            } else if (hours >= 1) {
                result = days + "";//相差几小时
            } else if (second >= 1) {
                result = days + "";//相差几秒
            } else {
                result = "0";//相差刚好为0
            }
            if (get) {
                if (Integer.parseInt(result) > 365) {
                    return (Integer.parseInt(result) / 365) + "年" + (Integer.parseInt(result) % 365);
                } else {
                    return result;
                }
            } else {
                return result;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        //如果运行到这表示已经抛异常了，返回null
        return null;
    }

    public static List<Map> getMultiData(Context context) {
        List<Map> list = new ArrayList<Map>();
        //查询媒体数据库
        final ContentResolver resolver = context.getContentResolver();
        // Queries every audio row on external storage. A null or empty cursor yields an empty
        // list. Each map holds string values under the music* keys, plus musicRating, which is a
        // pseudo-random number unrelated to the track.
        Cursor cursor = resolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Map map = new HashMap();
                map.put("musicRating", Math.abs(new Random().nextInt()) % (10));
                map.put("musicPath", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                map.put("musicName", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                map.put("musicAlbum", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                map.put("musicArtist", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                //查询专辑封面
                String albumKey = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_KEY));
                // Runs one album query for each track, matching on that track's ALBUM_KEY. The
                // album cursor is closed before the next track, whether it matched or not.
                Cursor albumCursor = resolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                        null, MediaStore.Audio.Albums.ALBUM_KEY + " = ?",
                        new String[]{albumKey}, null);
                if (albumCursor != null && albumCursor.getCount() > 0) {
                    albumCursor.moveToFirst();
                    //专辑封面保存在album_art中，如果为空，则使用SD卡上的默认图片地址
                    String albumArt = albumCursor.getString(albumCursor.
                            getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
                    if (albumArt != null && !"".equals(albumArt)) {
                        map.put("musicAlbumImage", albumArt);
                    } else {
                        // Falls back to a fixed image path when the album row or its album_art
                        // value is missing or empty.
                        map.put("musicAlbumImage", "file:///mnt/sdcard/alb.jpg");
                    }
                } else {
                    map.put("musicAlbumImage", "file:///mnt/sdcard/alb.jpg");
                }
                if (albumCursor != null) {
                    albumCursor.close();
                }
                list.add(map);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }


    /**
     * 音乐播放
     */
    public static MediaPlayer isPlayOrPause(Context context, String musicpath) {
        // Returns a new, synchronously prepared player that has not been started. The caller owns
        // it and must start and release it. On an IOException the error is printed and the
        // unprepared player is still returned.
        MediaPlayer mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            File file = new File(musicpath);

            FileInputStream fis = new FileInputStream(file);
            mMediaPlayer.setDataSource(fis.getFD());
            mMediaPlayer.prepare();
            // Closing the stream after prepare is allowed, because setDataSource(FileDescriptor)
            // leaves closing the descriptor to the caller once it returns.
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaPlayer.getDuration();
        return mMediaPlayer;
    }


    /**
     * 亮度
     */
    public static PowerManager.WakeLock ScreenBrigth(Context context) {

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Returns a new wake lock that has not been acquired. The caller must acquire and release
        // it, and the app needs the WAKE_LOCK permission.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        return wl;
    }

    /**
     * 屏幕适配
     **/

    public static float Screen(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The ratio of a 1080-pixel design width to the display's current width. For example, a
        // 720-pixel-wide screen gives 1.5.
        float scaleWidth = (float) 1080 / display.getWidth();
        return scaleWidth;
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The label of this app's own package. Returns null only if the package lookup fails.
            return String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void gotoMiniProgram(Context context, String miniPropramId, String path) {
        Log.i("snmitest", "miniPropramId=" + miniPropramId + "path=" + path);
        //跳转微信小程序
        IWXAPI api = WXAPIFactory.createWXAPI(context, Contants.WE_CHAT_ID);
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniPropramId; // 填小程序原始id
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }

    public static void shareMiniProgram(Context context, String miniPropramId, String path, int scene, String title, String imgPath, Bitmap bitmap) {
        //分享小程序到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, Contants.WE_CHAT_ID);
        if (api.isWXAppInstalled()) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "https://share.example/"; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = miniPropramId;     // 小程序原始id
            miniProgramObj.path = path;          //小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = title;                    // 小程序消息title
            msg.description = "";               // 小程序消息desc
            // The thumbnail goes through the size-limited bmpToByteArray, which recycles the
            // bitmap, so the caller cannot draw it again afterwards. scene picks the target, such
            // as SendMessageToWX.Req.WXSceneSession for a chat.
            msg.thumbData = bmpToByteArray(bitmap); // 小程序消息封面图片
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram"); // transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }
    }

    public static void shareWebPage(Context context, String url, int scene, String title) {
        //分享网页到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, Contants.WE_CHAT_ID);
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // The title includes the stored user's nickname only when isLogin holds. Otherwise a
            // generic title is used. The thumbnail is the app's share icon, compressed by
            // bmpToByteArray.
            if (isLogin()) {
                msg.title = SharedPUtils.getUserLogin(MyApplication.getAppContext()).getNickname() + "分享<" + title + "> 一起加入吧~";                 // 标题
            } else {
                msg.title = "来自优秀好友 分享 <" + title + "> 一起加入吧~";                 // 标题
            }
            msg.description = "";                  // 描述
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo_share);
            msg.thumbData = bmpToByteArray(thumb); // 设置缩略图
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }
    }

    public static String buildTransaction(final String type) {
        // The id is the type plus the current milliseconds, for example "webpage" followed by the
        // clock value. Two calls with the same type in the same millisecond get equal ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Full-quality PNG with no size limit. The bitmap is recycled only when asked, and only
        // after it has been compressed.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] bmpToByteArray(final Bitmap bmp) {
        // The limit is 32 KB. A PNG that fits is returned as it is.
        int sizeLimit = 32 * 1024;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int size = output.toByteArray().length;
        // 首先判断原图大小是否在限制大小内
        if (size <= sizeLimit) {
            // 如果在，直接将压缩内容返回
        } else {
            // 如果不在，对压缩后的进行再次压缩
            for (int i = 100; i != 10 && output.size() > sizeLimit; i = i - 10) {
                output.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, i, output);
            }
        }
        // 回收原图
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static boolean isLogin() {
        // Logged in means the success flag is set and a stored user record exists. Both are read
        // through SharedPUtils with the application context.
        return SharedPUtils.getUserSuccess(MyApplication.getAppContext()) && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null;
    }


    public static boolean isForeground() {
        ActivityManager activityManager = (ActivityManager) com.blankj.utilcode.util.Utils.getApp()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos == null || procInfos.size() == 0) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            // Matches any process of this app at foreground importance. The startsWith test also
            // accepts extra processes named "<package>:<suffix>".
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.startsWith(com.blankj.utilcode.util.Utils.getApp().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) return false;
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        @SuppressWarnings("deprecation")
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList != null && taskList.size() > 0) {
            ComponentName cpn = taskList.get(0).topActivity;
            if (className.equals(cpn.getClassName())) return true;
        }
        return false;
    }

}
