/*
 * Draws each home-screen countdown widget from its stored WidgetBean row and keeps those rows in
 * step with the launcher. Every broadcast passes through onReceive. The base class first
 * dispatches it to onUpdate, onDeleted, onEnabled or onDisabled, and then the update service is
 * started through UtilHelper. updateAppWidget is static, so UpdateWidgetService can call it for
 * each stored widget about once a second. Each call reads one row, the size, colour and display
 * settings from shared preferences and the current clock, and pushes one RemoteViews. onDeleted
 * and onDisabled remove rows from the same store the drawing reads from.
 */
package com.example.a14409.countdownday.widght;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.ui.activity.SplashNewActivity;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.NetUtils;
import com.example.a14409.countdownday.utils.UtilHelper;
import com.example.a14409.countdownday.utils.Utils;

import java.util.Calendar;
import java.util.List;

/**
 * Implementation of App Widget functionality.
 */
public class MyDayWidget extends AppWidgetProvider {

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.d("MyDayWidget", "删除onDisabled");
        // Runs when the last instance of this provider is removed; the service is started before
        // deleteAll clears the stored widget data.
        UtilHelper.startUpdateWidgetService(context);
        DBOperateDao.getInstance(context).deleteAll();

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.d("MyDayWidget", "onEnabled");
        // The base class sends the enabled broadcast only when the first instance of this provider
        // is added, so this counts placements from zero widgets.
        NetUtils.report("添加桌面组件人数", NetUtils.REPORT_TYPE_SHOW);

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.d("MyDayWidget", "onDeleted");
        // Drops the stored row of each removed instance, so later refreshes that query all rows
        // skip it.
        for (int appWidgetId : appWidgetIds) {

            DBOperateDao.getInstance(context).deleteWidgetData(appWidgetId);
        }
    }



    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.d("MyDayWidget", "onUpdate");
        List<WidgetBean> widgetBeans = DBOperateDao.getInstance(context).queryAllWidgetData();
        Log.d("MyDayWidget", widgetBeans.toString());
        // Only the first row with an id other than -1 is redrawn here, and the method then returns
        // without starting the service; when no such row exists, the service is started instead.
        for (WidgetBean widgetBean : widgetBeans) {
            if (widgetBean.getWidgetId() != -1) {
                updateAppWidget(context, appWidgetManager, widgetBean.getWidgetId());
                return;
            }
        }
        UtilHelper.startUpdateWidgetService(context);
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // With no row stored for this id, the widget keeps whatever the launcher last drew.
        WidgetBean data = DBOperateDao.getInstance(context).queryWidgetData(appWidgetId);
        if (data == null) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_item);
        views.setTextViewText(R.id.widget_name, data.getTitle());
        // Date type "0" shows the stored date string as is; any other value shows it converted
        // with ChineseCalendar.toLunar.
        if (data.getDateType().equals("0")) {
            views.setTextViewText(R.id.widget_time, data.getDate());
        } else {
            views.setTextViewText(R.id.widget_time, ChineseCalendar.toLunar(data.getDate()));
        }

        // Color.parseColor throws on a string it cannot read, and this call sits outside the try
        // below, so such a value stops the update before anything is pushed.
        views.setTextColor(R.id.widget_day, Color.parseColor(data.bgColor));

        Intent intent = Intent.makeMainActivity(new ComponentName(context, SplashNewActivity.class));
        // Request code 0 with FLAG_UPDATE_CURRENT gives every widget the same PendingIntent, so
        // tapping any background opens SplashNewActivity as a main-activity launch.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_bg, pendingIntent);

        //设置大小
        float titleSize = SPStaticUtils.getInt("desktop_title_size_i", 50);
        // Both sizes default to 50, the scale at which the base dip sizes below apply unchanged.
        float daySize = SPStaticUtils.getInt("desktop_title_day_i", 50);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 50 is the base setting: titleSize 50 gives 18dip and 75 gives 27dip. The values are
            // float, so 25/50 is 0.5, not 0.
            views.setTextViewTextSize(R.id.widget_distance, TypedValue.COMPLEX_UNIT_DIP, (titleSize / 50) * 18);
            views.setTextViewTextSize(R.id.widget_name, TypedValue.COMPLEX_UNIT_DIP, (titleSize / 50) * 18);
            views.setTextViewTextSize(R.id.widget_time, TypedValue.COMPLEX_UNIT_DIP, (titleSize / 50) * 18);

            // The day group scales the same way from its own setting: at daySize 100 the number
            // becomes 60dip and the labels around it 30dip.
            views.setTextViewTextSize(R.id.widget_day_s, TypedValue.COMPLEX_UNIT_DIP, (daySize / 50) * 15);
            views.setTextViewTextSize(R.id.widget_day, TypedValue.COMPLEX_UNIT_DIP, (daySize / 50) * 30);
            views.setTextViewTextSize(R.id.widget_day_e, TypedValue.COMPLEX_UNIT_DIP, (daySize / 50) * 15);

            views.setTextViewTextSize(R.id.widget_time_end, TypedValue.COMPLEX_UNIT_DIP, (daySize / 50) * 15);
        }

        // Read once, so the hour, minute and second fields below all come from the same instant.
        Calendar calendar = Calendar.getInstance();

        String dayText = "";
        // When dateDiff reports "0", the number comes from dateDiffOut instead. The label and time
        // line then depend on whether dateDiffOut also reports "0" and whether the stored date
        // equals today in yyyy-MM-dd form.
        if (Utils.dateDiff(data.date, "").equals("0")) {
            // The boolean is true when desktop_item_2_select is 0, which is also the case when
            // nothing has been stored.
            dayText = Utils.dateDiffOut(data.date, SPStaticUtils.getInt("desktop_item_2_select", 0) == 0);
            if (Utils.dateDiffOut(data.date, "").equals("0")) {
                // If the date is not today, the label reads as still remaining and the time line
                // counts down to midnight. If it is today, the label reads as already passed and
                // the line shows time since midnight, e.g. 09时05分03秒 at 09:05:03.
                if (!DateUtils.formatDate(context, System.currentTimeMillis(), "yyyy-MM-dd").equals(data.date)) {
                    views.setTextViewText(R.id.widget_day_s, "还有");
                    // Time left until midnight: at 22:15:40 this reads "01时44分19秒".
                    views.setTextViewText(R.id.widget_time_end, String.format("%02d时%02d分%02d秒", 23 - calendar.get(Calendar.HOUR_OF_DAY), 59 - calendar.get(Calendar.MINUTE), 59 - calendar.get(Calendar.SECOND)));
                } else {
                    views.setTextViewText(R.id.widget_day_s, "已过去");
                    views.setTextViewText(R.id.widget_time_end, String.format("%02d时%02d分%02d秒", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)));
                }
            } else {
                // When dateDiffOut reports anything but "0", the passed wording and elapsed time
                // are used whatever the date.
                views.setTextViewText(R.id.widget_day_s, "已过去");
                views.setTextViewText(R.id.widget_time_end, String.format("%02d时%02d分%02d秒", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)));
            }

        } else {
            // Without the hours, minutes and seconds line the count is of whole days left.
            dayText = Utils.dateDiff(data.date, SPStaticUtils.getInt("desktop_item_2_select", 0) == 0,
                    SPStaticUtils.getInt("desktop_item_2_select", 1) == 2 ? "" : CountType.ONLY_DAY.name());

            views.setTextViewText(R.id.widget_day_s, "还有");
            views.setTextViewText(R.id.widget_time_end, String.format("%02d时%02d分%02d秒", 23 - calendar.get(Calendar.HOUR_OF_DAY), 59 - calendar.get(Calendar.MINUTE), 59 - calendar.get(Calendar.SECOND)));
        }
        Log.i("snmitest", "sssss====" + dayText + "    " + Utils.dateDiff(data.date, "") + "    " + Utils.dateDiffOut(data.date, "") + "   " + DateUtils.formatDate(context, System.currentTimeMillis(), "yyyy-MM-dd") + "   " + data.date);
        views.setTextViewText(R.id.widget_day, dayText);
        // Setting 2 shows the hours-minutes-seconds line; any other value hides it and may replace
        // the number set just above.
        if (SPStaticUtils.getInt("desktop_item_2_select", 1) == 2) {
            views.setViewVisibility(R.id.widget_time_end, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.widget_time_end, View.GONE);
            if (Utils.dateDiff(data.date, "").equals("0")) {

                if (Utils.dateDiffOut(data.date, "").equals("0")) {
                    if (!DateUtils.formatDate(context, System.currentTimeMillis(), "yyyy-MM-dd").equals(data.date)) {
                        // The number becomes "1" only when CountType.getSp contains either type
                        // name; otherwise dayText set above stays.
                        if (CountType.getSp().indexOf("ONLY_DAY") != -1 || CountType.getSp().indexOf("YEAR_AND_DAY") != -1) {
                            views.setTextViewText(R.id.widget_day, "1");
                        }
                    } else {
                        // Replaces the number with dateDiffOut called with an empty type, not the
                        // boolean form used for dayText.
                        views.setTextViewText(R.id.widget_day, Utils.dateDiffOut(data.date, ""));
                    }
                } else {
                    views.setTextViewText(R.id.widget_day, Utils.dateDiffOut(data.date, ""));
                }
            }
        }
        //设置颜色
        views.setTextColor(R.id.widget_distance, SPStaticUtils.getInt("desktop_item_3_title_value", Color.WHITE));
        // The title colour covers both widget_distance and widget_name; every colour here falls
        // back to white when nothing is stored.
        views.setTextColor(R.id.widget_name, SPStaticUtils.getInt("desktop_item_3_title_value", Color.WHITE));
        views.setTextColor(R.id.widget_time, SPStaticUtils.getInt("desktop_item_3_date_value", Color.WHITE));

        // One day colour is shared by the label, the number, the trailing label and the time line.
        views.setTextColor(R.id.widget_day_s, SPStaticUtils.getInt("desktop_item_3_day_value", Color.WHITE));
        views.setTextColor(R.id.widget_day, SPStaticUtils.getInt("desktop_item_3_day_value", Color.WHITE));
        views.setTextColor(R.id.widget_day_e, SPStaticUtils.getInt("desktop_item_3_day_value", Color.WHITE));
        views.setTextColor(R.id.widget_time_end, SPStaticUtils.getInt("desktop_item_3_day_value", Color.WHITE));

        //设置背景
        try {
            Bitmap bitmap = ImageUtils.getBitmap(R.drawable.widget_bg);
            // Canvas throws on an immutable bitmap, and that and any other failure in this block
            // land in the catch.
            Canvas canvas = new Canvas(bitmap);

            // SRC_IN keeps each pixel's alpha from the drawable and replaces its colour, so the
            // background shape stays and only its tint changes. The default argb(51,0,0,0) is
            // black at 51/255, about 20% opacity.
            canvas.drawColor(SPStaticUtils.getInt("desktop_item_3_bg_value", Color.argb(51,0,0,0)), PorterDuff.Mode.SRC_IN);

            // The updateAppWidget call below sits inside the try, so when the tint fails none of
            // the text, size or colour changes above reach the widget.
            views.setImageViewBitmap(R.id.widget_bg, bitmap);
            // 更新AppWidgetMananger小部件
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive runs the lifecycle callbacks first, so the service start comes after
        // them. It also runs for every other broadcast this provider receives.
        super.onReceive(context, intent);
        Log.d("MyDayWidget", "onReceive");
        UtilHelper.startUpdateWidgetService(context);
    }

}
