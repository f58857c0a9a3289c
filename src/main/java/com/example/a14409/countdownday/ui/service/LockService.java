/*
 * Runs as a background service that listens for screen and notification-close broadcasts and keeps
 * a foreground notification showing a countdown. onCreate registers the receiver and, from Android
 * O, puts the service in the foreground on a silent channel. Each onStartCommand rebuilds the
 * countdown notification from the database and calls startForeground again. On screen-on, after
 * preference checks, the receiver opens ScreenActivity, posts a "newLockAd" event, wakes the
 * screen and disables the keyguard. onDestroy re-enables the keyguard lock it keeps and
 * unregisters the receiver.
 */
package com.example.a14409.countdownday.ui.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.EventMessage;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.activity.SplashNewActivity;
import com.example.a14409.countdownday.ui.activity.screen.ScreenActivity;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.utils.Utils;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LockService extends Service {

    /**
     * Set by createNotification each time it runs; holds the NotificationManager used to register
     * the countdown channel.
     */
    NotificationManager  manager;
    /** Disabled on screen-on and enabled again in onDestroy. */
    private KeyguardManager.KeyguardLock keyguardLock;


    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears these broadcasts
     * while the service exists; it also updates the static Constents.ACTION_SCREEN_OFF flag.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("LockService", "onReceive");
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {//解锁屏幕
                // The "screen_open" preference defaults to true, so the lock-screen page stays on
                // until false has been stored.
                if (!SPStaticUtils.getBoolean("screen_open", true)) {//是否开启锁屏
                    return;
                }
                // A screen_id of -1, the default when none is stored, ends the handling here,
                // before the daily check and the activity launch.
                if(SPStaticUtils.getLong("screen_id",-1)==-1){
                    return;
                }
                Log.i("LockService", "onReceive2222");
                // The key is "showScreen" followed by today's date in yyyy/MM/dd form, so each day
                // reads a new key that defaults to true; a stored false for today stops the page
                // until the date changes.
                if(!SPStaticUtils.getBoolean("showScreen"+ new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())), true)){//一天内只显示一次锁屏广告
                    return;
                }
                SplashActivityLifecycleCallBack.showAd=false;
                SplashActivityLifecycleCallBack.apuseLoop();
                // Only a positive screen_id starts ScreenActivity; other values that are not -1
                // skip the launch and go straight to the flag reset below.
                if (SPStaticUtils.getLong("screen_id",-1)>0) {
                    try {
                        Intent launchIntent = new Intent(context, ScreenActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                        // service context, not from an activity.
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                        EventBus.getDefault().post(new EventMessage("newLockAd"));
                        // The activity is started before the screen is woken and the keyguard
                        // disabled; an exception anywhere in this block is printed and handling
                        // continues.
                        wakeUpAndUnlock(context);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Set to true by the screen-off branch and cleared at the end of this screen-on
                // branch.
                Constents.ACTION_SCREEN_OFF=false;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {//锁屏
                Constents.ACTION_SCREEN_OFF=true;
            } else if (intent.getAction().equals("com.stopnotification")) {//关闭
                Intent launchIntent = new Intent();
                launchIntent.setData(Uri.parse("snmi://com.example.a14409.countdownday/main/stopnotification"));
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
                ApiUtils.report("LockReceiver");
            }
        }
    };

    /**
     * Turns the screen on and drops the keyguard; any failure, such as a missing system service,
     * is printed and ignored.
     */
    private void wakeUpAndUnlock(Context context) {
        try {
            //屏锁管理器
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP makes acquire switch the screen on; the wake lock is released
            // at once, so it does not keep the screen on afterwards.
            PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            //点亮屏幕
            mWakelock.acquire();
            //释放
            mWakelock.release();
            //得到键盘锁管理器对象
            if (keyguardLock == null) {
                // The keyguard lock is created once and reused, so onDestroy's reenableKeyguard
                // acts on the same lock that is disabled here.
                keyguardLock = km.newKeyguardLock("unLock");
            }
            //解锁
            keyguardLock.disableKeyguard();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //创建通知
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // Notification channels and the channel-id Builder exist only from Android O, so older
            // versions get no foreground notification from onCreate.
            createNotificationChannel();
        }
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Intent.ACTION_SCREEN_ON);//解锁
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);//锁屏
        intentFilter.addAction("com.stopnotification");//关闭
        // Registered in code because screen on/off broadcasts only reach receivers registered at
        // runtime.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, so each start refreshes the countdown text in the
        // notification.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            createNotification();
        }
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification; unregisterReceiver matches the registration in
        // onCreate, which always runs before this.
        stopForeground(true);
        unregisterReceiver(receiver);
        // Non-null only if wakeUpAndUnlock created the lock, so the keyguard is re-enabled only
        // after this service has tried to disable it.
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
    }


    /**
     * 发送通知
     */
    private void createNotificationChannel() {
        // Creates a channel with IMPORTANCE_NONE and no sound or vibration, then enters the
        // foreground with notification id 1, whose tap opens SplashNewActivity; any exception is
        // printed, so onCreate still registers the receiver.
        try {
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                String channelId = "BCD41FB3-2EE7-4781-8917-7B8D8DB355DC";
                String channelName = "可关闭通知";
                int importance = NotificationManager.IMPORTANCE_NONE;
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(true); //设置是否需要角标
                channel.setDescription("");
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableVibration(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);

                Intent broadcastClose = new Intent(this, SplashNewActivity .class);
                // With flags 0, an existing matching PendingIntent for this activity and request
                // code 0 is returned as it is.
                PendingIntent intentBroadClose = PendingIntent.getActivity(this, 0, broadcastClose, 0);

                Notification notification = new Notification.Builder(this, channelId)
                        .setContentTitle("倒计时")
                        .setContentText("")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(intentBroadClose)
                        .setOnlyAlertOnce(true)
                        .build();
                startForeground(1, notification);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 发送通知
     */
    private void createNotification() {
        // Channel id and visible name are the same string; creating a channel whose id already
        // exists does not add a second one, so calling this on every start does not pile up
        // channels.
        String notificationId = "日历通知";//通知渠道id
        String notificationName = "日历通知";//通知用户可见的名字
        int importance = NotificationManager.IMPORTANCE_HIGH;
        Notification notification;
        try {
            NotificationChannel notificationChannel = new NotificationChannel(notificationId, notificationName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true); //设置是否需要角标
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            String title = getString(R.string.app_name);
            // Gets the first countdown that is not of type "正计时", with remindDay freshly computed;
            // null means no such row exists.
            CompileData compileData = loadCountDownData(this);
            String totalString = "";
            String notificationTitle = "";
            String notificationContent = "";
            if (compileData != null) {
                String days = compileData.remindDay;
                String date = compileData.date;
                //剩余0天时区分今天到期和已经到期
                if (days.equals("0")) {
                    // A remindDay of "0" alone cannot tell an event due today from a past one, so
                    // Utils.dateDiffOut decides: "0" gives the due-today text, and any other value
                    // gives the expired text.
                    if (Utils.dateDiffOut(date, compileData.showType).equals("0")) {
                        totalString = "【" + compileData.headline + "将在今天到期】";
                    } else {
                        totalString = "【" + compileData.headline + "已经到期】";
                    }
                } else {
                    // Example: headline "Trip" with remindDay "12" gives "【距离Trip还有】12天".
                    totalString = "【距离" + compileData.headline + "还有】" + days + "天";
                }
                notificationTitle = title + "温馨提醒";
                notificationContent = totalString;
                Log.i("snmitest", "ForegroundNotifyUtils" + compileData.toString());
            } else {
                // With no countdown, the notification prompts the user to create one.
                notificationTitle = "您尚未创建倒计时";
                notificationContent = "快来新建一条倒计时吧";
            }
            //创建一个自定义的布局
            RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification_custom);
            mRemoteViews.setTextViewText(R.id.tv_title, notificationTitle);
            mRemoteViews.setTextViewText(R.id.tv_content, notificationContent);
            Intent toIntent = new Intent(this, SplashNewActivity.class);
            toIntent.putExtra("from", "stopNotification");
            PendingIntent pIntent = PendingIntent.getActivity(this, 0,
                    toIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            //设置自定义Notification按钮所发送的消息
            PendingIntent pStopSelf = PendingIntent.getBroadcast(this, 1, new Intent("com.stopnotification"),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // The close icon sends the "com.stopnotification" broadcast with request code 1, which
            // this service's receiver turns into the stopnotification deep link.
            mRemoteViews.setOnClickPendingIntent(R.id.iv_close, pStopSelf);

            Intent intent = new Intent(this, SplashNewActivity.class);
            intent.putExtra("from", "notification");
            // FLAG_CANCEL_CURRENT discards any earlier PendingIntent for this activity and request
            // code 0, so the tap carries the current "from" extra.
            PendingIntent intentActivity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            // The same RemoteViews serve as both the collapsed and the expanded layout.
            notification = new Notification.Builder(this)
                    .setChannelId(notificationId)
                    .setCustomBigContentView(mRemoteViews)
                    .setCustomContentView(mRemoteViews)
                    .setContentIntent(intentActivity)
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();
            // Reusing id 11 on every start replaces this notification's content instead of adding
            // a new one.
            startForeground(11, notification);
        } catch (Exception e) {
            e.printStackTrace();
            // The blank fallback, on the same channel and with an icon, still calls startForeground
            // when building fails, so the service still reaches the foreground.
            startForeground(11, new Notification.Builder(this, notificationId).setSmallIcon(R.mipmap.ic_launcher).build());
        }

    }

    //加载倒计时数据
    private static CompileData loadCountDownData(Context context) {
        // Loads every row from the "Compile" table through SqlGain, passing two empty strings as
        // the query arguments.
        SQLCreate c = new SQLCreate(context, "Compile");
        List<CompileData> mList = SqlGain.getSqlGain().queryCompileData(c, "", "");
        for (int i = 0; i < mList.size(); i++) {
            CompileData mData = mList.get(i);
            // remindDay is overwritten for every row, so callers see the day count computed from
            // date and showType at load time.
            mData.remindDay = Utils.dateDiff(mData.date, mData.showType);
        }
        //排除正计时
        Collection<CompileData> filter = Collections2.filter(mList, new Predicate<CompileData>() {
            @Override
            public boolean apply(CompileData input) {
                // Rows whose type is null are kept, because the literal is the object equals is
                // called on.
                return !"正计时".equals(input.type);
            }
        });
        Log.d("倒计时app<>>", "" + filter.size());
        // Collections2.filter returns a live view; copying it into a list gives index access.
        List<CompileData> filteredList = new ArrayList<>(filter);
        // The first remaining row in query order is the one shown; no sorting happens here.
        return filteredList.size() > 0 ? filteredList.get(0) : null;
    }
}
