/*
 * Keeps the home-screen widgets ticking with a foreground service that redraws every stored widget
 * about once a second. On Android O and later, onCreate and onStartCommand both post a silent
 * notification through startForeground. Each onStartCommand schedules a TimerTask that posts
 * UPDATE_MESSAGE to updateHandler once a second. The handler runs updateWidget, which redraws
 * through MyDayWidget.updateAppWidget and then queues its own next message one second later.
 * onDestroy removes the notification, cancels the timer and clears the handler queue.
 * createNotification and loadCountDownData build a reminder from the first stored countdown whose
 * type is not 正计时.
 */
package com.example.a14409.countdownday.widght;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.activity.SplashNewActivity;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.utils.Utils;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UpdateWidgetService extends Service {

    /**
     * Assigned only in createNotification.
     */
    NotificationManager manager;
    //计时需要用到的Timer和Task
    private final Timer timer = new Timer();
    /**
     * Holds only the most recently scheduled task; earlier ones keep running on the timer.
     */
    private TimerTask task;

    private static final int UPDATE_MESSAGE = 1000;
    /**
     * 1000 × 30 × 10 = 300000 ms.
     */
    private static final int ALARM_DURATION = 1000 * 30 * 10;  // 闹钟间隔时长（单位毫秒，此处为5分钟）
    /**
     * Serves both as the timer period and as the delay of the message updateWidget queues for
     * itself.
     */
    private static final int UPDATE_DURATION = 1000 * 1;  // 刷新间隔（单位毫秒，此处为1秒）

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MyDayWidget", "onStartCommand自启动");
        // Also done in onCreate; calling it again re-posts the foreground notification under the
        // same id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        try {
            // 初始化对象、任务和显示时间
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's background thread, so it only posts a message and leaves
                    // the redraw to the handler's thread.
                    Message message = new Message();
                    message.what = UPDATE_MESSAGE;
                    updateHandler.sendMessage(message);
                }
            };
            // Delay 0 sends the first tick at once. On a cancelled timer, schedule throws
            // IllegalStateException, which the catch only logs.
            timer.schedule(task, 0, UPDATE_DURATION);

        } catch (Exception e) {
            Log.d("error", "==========报错===============" + e.getMessage());
        }
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    private void updateWidget() {
        try {

            List<WidgetBean> widgetBeans = DBOperateDao.getInstance(MyApplication.getAppContext()).queryAllWidgetData();
            for (WidgetBean widgetBean : widgetBeans) {

                // Rows with id -1 are skipped; unlike MyDayWidget.onUpdate, every other row is
                // redrawn, not just the first.
                if (widgetBean.getWidgetId() != -1) {
                    MyDayWidget.updateAppWidget(MyApplication.getAppContext(), AppWidgetManager.getInstance(MyApplication.getAppContext()), widgetBean.getWidgetId());

                }
            }
            //清空之前的任务
            updateHandler.removeCallbacksAndMessages(null);
            //发送下一数据刷新的消息
            Message msg = updateHandler.obtainMessage();
            // The removal just above drops all queued ticks, including any the timer posted, so
            // this delayed message is the only one waiting until the timer posts again.
            msg.what = UPDATE_MESSAGE;
            updateHandler.sendMessageDelayed(msg, UPDATE_DURATION);
        } catch (Exception e) {
            // A failure here also skips queueing the next message, leaving the timer as the only
            // source of ticks.
            e.printStackTrace();
        }
    }

    //建立消息处理
    private Handler updateHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the service, which
        // is the main thread, so updateWidget and all widget drawing run there.
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == UPDATE_MESSAGE) {
                updateWidget();
            }
        }
    };

    private void createNotificationChannel() {
        try {
            // 通知渠道的id
            String id = "com.countdownday.widght";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // The user-visible name of the channel.
                CharSequence name = "Channel One";
                // The user-visible description of the channel.
                String description = "";
                // IMPORTANCE_NONE keeps this channel's notifications out of the shade, and lights,
                // vibration and sound are turned off below as well.
                int importance = NotificationManager.IMPORTANCE_NONE;
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                // Configure the notification channel.
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.GREEN);
                //是否在久按桌面图标时显示此渠道的通知
                mChannel.setShowBadge(true);
                mChannel.setDescription(description);
                //lockscreenVisibility是指在锁屏界面上如何显示这个Channel的通知，这里设置为Notification.VISIBILITY_PUBLIC可以使通知的完整内容显示在锁屏界面上
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.enableVibration(false);
                mChannel.setVibrationPattern(new long[]{0});
                mChannel.setSound(null, null);
                // Creating a channel whose id already exists does not change its importance, so
                // later calls leave the user's setting for it as is.
                notificationManager.createNotificationChannel(mChannel);
                Intent resultIntent = new Intent(this, SplashNewActivity.class);
                // Tapping the notification opens SplashNewActivity.
                PendingIntent pending = PendingIntent.getActivity(this, 0, resultIntent, 0);
                Notification notification = new Notification.Builder(this, id)
                        .setContentTitle("倒计时")
                        .setContentText("")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(pending)
                        .setOnlyAlertOnce(true)
                        .build();
                // Repeated calls with id 1 replace the same notification rather than adding
                // another.
                startForeground(1, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted through startForeground.
        stopForeground(true);
        if (timer != null) {
            // Cancelling stops every task on the timer, whichever start scheduled it.
            timer.cancel();
        }
        // updateWidget queues its own next refresh, so that is dropped too.
        updateHandler.removeCallbacksAndMessages(null);
    }


    private void createNotification() {
        try {
            // 通知渠道的id
            String id = "日历通知";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "日历通知";
            // Unlike the silent channel, this one uses IMPORTANCE_HIGH with lights and badge
            // enabled.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // 构建通知渠道
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);//小红点颜色
            notificationChannel.setShowBadge(true); //是否在桌面icon右上角展示小红点
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 向notification manager 提交通知渠道
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            String title = getString(R.string.app_name);

            String text = "";
            // Null when no stored countdown qualifies, which switches to the prompt texts in the
            // else branch.
            CompileData compileData = loadCountDownData(this);
            if (compileData != null) {
                title += "温馨提醒";
                // remindDay "0" chooses between the due-today and already-due texts by asking
                // dateDiffOut. Any other value is shown as a day count, e.g. remindDay 12 ends the
                // text with 还有】12天.
                if (compileData.remindDay.equals("0")) {
                    if (Utils.dateDiffOut(compileData.date, compileData.showType).equals("0")) {
                        text = "【" + compileData.headline + "将在今天到期】";
                    } else {
                        text = "【" + compileData.headline + "已经到期】";
                    }
                } else {
                    text = "【距离" + compileData.headline + "还有】" + compileData.remindDay + "天";
                }
                Log.i("snmitest", "ForegroundNotifyUtils" + compileData.toString());
            } else {
                title = "您尚未创建倒计时";
                text = "快来新建一条倒计时吧";
            }


            RemoteViews remoteViews = new RemoteViews(
                    getPackageName(), R.layout.layout_notification_custom);
            remoteViews.setTextViewText(R.id.tv_title, title);
            remoteViews.setTextViewText(R.id.tv_content, text);
            Intent intent = new Intent(this, SplashNewActivity.class);
            intent.putExtra("from", "stopNotification");
            // Tapping the body opens SplashNewActivity with from=stopNotification;
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 for that
            // intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT);
            remoteViews.setOnClickFillInIntent(R.id.iv_close, intent);
            Notification notification = new Notification.Builder(this)
                    .setChannelId(id)
                    .setCustomBigContentView(remoteViews)
                    .setCustomContentView(remoteViews)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();

            // Posted under id 11, separate from id 1 used by the silent channel.
            startForeground(11, notification);
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback is outside the try, so if it fails too the exception leaves the
            // method.
            startForeground(11, new Notification.Builder(this).build());
        }

    }

    private static CompileData loadCountDownData(Context context) {
        SQLCreate sql = new SQLCreate(context, "Compile");
        List<CompileData> listCompile = SqlGain.getSqlGain().queryCompileData(sql, "", "");
        for (CompileData compileData : listCompile) {
            // Every row gets remindDay from dateDiff with its own showType before filtering,
            // including rows that are then dropped.
            compileData.remindDay = Utils.dateDiff(compileData.date, compileData.showType);
        }

        // Collections2.filter returns a live filtered view, so it is copied into a list below to
        // take the first element by index.
        Collection<CompileData> result = Collections2.filter(
                listCompile, new Predicate<CompileData>() {
                    @Override
                    public boolean apply(CompileData input) {
                        // With the literal first, a row whose type is null is kept rather than
                        // throwing.
                        return !"正计时".equals(input.type);
                    }
                }
        );

        Log.d("倒计时app<>>", result.size() + "");
        ArrayList<CompileData> compileDatas = new ArrayList<>(result);
        // The first remaining row in query order wins; an empty result gives null.
        return compileDatas.size() > 0 ? compileDatas.get(0) : null;
    }
}
