/*
 * Builds a notification from the first stored countdown that is not a count-up entry; tapping it
 * sends a broadcast to NotificationClickReceiver. loadCountDownData reads every row of the
 * "Compile" table through SQLCreate and SqlGain and refreshes each remindDay with Utils.dateDiff.
 * It then drops entries of type 正计时 and returns the first one left, or null.
 * getForegroundNotification turns that entry, or its absence, into a title and content. On Android
 * 8.0+ it also registers a low-importance channel before building.
 */
package com.example.a14409.countdownday.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.receiver.NotificationClickReceiver;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 用途：通知栏展示
 */
public class ForegroundNotifyUtils {

    /**
     * User changes to channel settings are tied to this id, so a different id would register a
     * fresh channel with default settings.
     */
    public static final String CHANNEL_ID = "BCD41FB3-2EE7-4781-8917-7B8D8DB355DC";

    /**
     * 上下文环境
     *
     * @param context
     * @param appName 应用程序名
     * @return 创建通知栏对象
     */
    public static Notification getForegroundNotification(Context context, String appName) {
        String notificationTitle;//通知标题
        String notificationContent;//通知内容
        PendingIntent pendingIntent = null;
        Notification notification = null;
        //读取数据
        CompileData compileData = loadCountDownData(context);
        // Null means no countdown qualifies, and the else branch shows a prompt to create one.
        if (compileData != null) {
            notificationTitle = appName + "温馨提醒";
            // remindDay is filled in by loadCountDownData. When it is "0", Utils.dateDiffOut
            // decides the text: a result of "0" gives the due-today text, and anything else gives
            // the already-expired text.
            if (compileData.remindDay.equals("0")) {
                String diff = Utils.dateDiffOut(compileData.date,compileData.showType);
                if (diff.equals("0")){
                    notificationContent = "【" + compileData.headline + "将在今天到期】";
                }else {
                    notificationContent = "【" + compileData.headline + "已经到期】";
                }

            } else {
                // Any other remindDay is shown as the number of days left.
                notificationContent = "【距离" + compileData.headline + "还有】" + compileData.remindDay + "天";
            }
            Log.i("devtest", "ForegroundNotifyUtils" + compileData.toString());
        } else {
            notificationTitle = "您尚未创建倒计时";
            notificationContent = "快来新建一条倒计时吧";
        }

        try {
            // Notification channels exist only from Android 8.0 (API 26), and the builder there
            // must name the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // IMPORTANCE_LOW shows the notification without a sound; NONE would block it.
                NotificationChannel notificationChannel =
                        new NotificationChannel(CHANNEL_ID,
                                "可关闭通知",
                                NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(true);
                notificationChannel.setDescription("");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null,null);
                // Creating a channel whose id already exists keeps the user's settings for it, so
                // this can run on every call.
                notificationManager.createNotificationChannel(notificationChannel);

                //创建消息通知
                Intent clickIntent = new Intent(context, NotificationClickReceiver.class);
                // Request code 0 with no flags means repeated calls get the same PendingIntent for
                // this receiver.
                pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, 0);

                // setOnlyAlertOnce keeps later updates of the same notification from alerting
                // again, and the large icon is the launcher bitmap.
                Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID).setContentTitle(notificationTitle)
                        .setContentText(notificationContent).setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(pendingIntent).setOnlyAlertOnce(true);
               notification = builder.build();
            } else {
                //创建消息通知
                Intent clickIntent = new Intent(context, NotificationClickReceiver.class);
                pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, 0);

                // Before Android 8.0 the builder takes no channel, and this branch sets neither a
                // large icon nor setOnlyAlertOnce.
                Notification.Builder builder = new Notification.Builder(context).setContentTitle(notificationTitle)
                        .setContentText(notificationContent).setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher).setContentIntent(pendingIntent);
                notification = builder.build() ;
            }

        } catch (Exception e) {
            // Any exception is only printed, and the method then returns null.
            e.printStackTrace();
        }

        return notification;
    }

    private static CompileData loadCountDownData(Context context) {
        //创建数据库
        SQLCreate compile = new SQLCreate(context, "Compile");
        //读数据
        List<CompileData> data = SqlGain.getSqlGain().queryCompileData(compile, "", "");
        // Every loaded entry has its remindDay overwritten from its date and showType before
        // filtering.
        for (CompileData compileData : data) {
            //倒计时的计算
            compileData.remindDay = Utils.dateDiff(compileData.date,compileData.showType);
        }

        //排除正计时
        Collection<CompileData> collection = Collections2.filter(data,
                new Predicate<CompileData>() {


                    @Override
                    public boolean apply(CompileData o) {
                        return !"正计时".equals(o.type);
                    }
                });
        Log.d("倒计时app<>>", "" + collection.size());

        //取第一条
        List<CompileData> compileDataArrayList = new ArrayList<>(collection);
        if (compileDataArrayList.size() > 0) {
            // This is the first entry in the order queryCompileData returned, after count-up
            // entries are removed.
            return compileDataArrayList.get(0);
        } else {
            return null;
        }
    }
}
