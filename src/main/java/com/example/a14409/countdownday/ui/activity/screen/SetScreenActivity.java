/*
 * Countdown page laid out as a full-width horizontal scroll view. It serves as the preview when
 * setting up the lock-screen countdown, and, through ScreenActivity, as the lock screen itself.
 * loadTime() supplies the target time, lunar label, title and background. processLogic() then
 * writes the date labels, and a one-second timer keeps the clock and the elapsed or remaining time
 * current. The header buttons end the page with RESULT_CANCELED or RESULT_OK. The OK path first
 * requests the overlay permission on Android 10 and later, then asks whether to replace a
 * different saved event.
 */
package com.example.a14409.countdownday.ui.activity.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.widght.YNDialog;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import time.DataFormatUtils;

public class SetScreenActivity extends BaseActivity {

    @BindView(R.id.screen_scroll)
    HorizontalScrollView screen_scroll;

    @BindView(R.id.screen_now_time)
    TextView screen_now_time;
    @BindView(R.id.screen_now_date)
    TextView screen_now_date;
    @BindView(R.id.screen_msg_1_1)
    TextView screen_msg_1_1;//大标题
    @BindView(R.id.screen_msg_2)
    TextView screen_msg_2;
    @BindView(R.id.screen_msg_3)
    TextView screen_msg_3;
    @BindView(R.id.screen_msg_4)
    TextView screen_msg_4;
    @BindView(R.id.iv_screen_space)
    ImageView iv_screen_space;

    @BindView(R.id.ad_container)
    FrameLayout adContainer;
    @BindView(R.id.ad_container2)
    FrameLayout adContainer2;

    @BindView(R.id.iv_ad_container_close)
    ImageView iv_ad_container_close;
    @BindView(R.id.ll_lock_tip)
    LinearLayout ll_lock_tip;
    @BindView(R.id.tv_startApp)
    TextView tv_startApp;
    @BindView(R.id.rl_head)
    View rl_head;
    private YNDialog ynDialog;


    /**
     * Set by loadTime(). A null or empty value means processLogic() shows the Gregorian target
     * date instead.
     */
    protected String lunarDate;
    protected String dateType;
    /**
     * Defaults to creation time, so without a target the count starts near zero and climbs as
     * elapsed time.
     */
    protected long targetTime = System.currentTimeMillis();
    private String mName="";
    @Override
    protected void loadViewLayout() {
        // Sizes the spacer to exactly one screen width, measured when the layout loads.
        findViewById(R.id.screen_space).getLayoutParams().width = ScreenUtils.getScreenWidth();
    }

    @Override
    protected void bindViews() {
        // Starts as canceled; only the confirm paths in onClick() switch it to RESULT_OK, so the
        // back key and the clean button report cancel.
        setResult(RESULT_CANCELED);
    }

    protected void setBgView(String bg_path){
        ImageView imageView = findViewById(R.id.iv_screen_space);
        // A null or empty path leaves whatever image is already shown.
        if (!TextUtils.isEmpty(bg_path)){
            Glide.with(this).load(bg_path).into(imageView);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // This must run before the labels below, because it sets targetTime and lunarDate.
        loadTime();

        Date date = new Date();
        // Written once here, unlike the clock, which showData() refreshes every second.
        screen_now_date.setText(DataFormatUtils.format(date,"yyyy-MM-dd E"));

        // When a lunar label exists, only the weekday of the target date is appended to it.
        if (TextUtils.isEmpty(lunarDate))
            screen_msg_2.setText(DataFormatUtils.format(new Date(targetTime),"yyyy-MM-dd E"));
        else
            screen_msg_2.setText(lunarDate + " " + DataFormatUtils.format(new Date(targetTime),"E"));
    }

    @Override
    protected void onResume() {
        // 300dp is the resting offset; ScreenActivity's swipe handler closes the page below 100dp
        // and snaps back to this value otherwise.
        super.onResume();
        //布局完成后再滚动到初始位置
        screen_scroll.post(()-> screen_scroll.scrollTo(SizeUtils.dp2px(300),0));
    }

    protected void loadTime(){
        Intent intent = getIntent();
        // Values are taken only when a "date" extra is present. Otherwise targetTime keeps its
        // creation time and the title stays empty.
        if (intent.hasExtra("date")){
            targetTime = intent.getLongExtra("date",System.currentTimeMillis());
            lunarDate = intent.getStringExtra("date2");
            mName = intent.getStringExtra("name");
            setBgView(intent.getStringExtra("bg_image"));
            // Stored in the static compileid that hasScreenHistory() reads; it is -1 if the extra
            // is missing.
            compileid = intent.getLongExtra("compileid",-1);
        }


        // Returning true consumes every touch, so the page cannot be dragged here; ScreenActivity
        // installs its own listener instead.
        screen_scroll.setOnTouchListener((v, event) -> true);
        screen_msg_1_1.setText(mName);
        // The reminder defaults to on, and either button turns it off for good, so it keeps
        // appearing only until it is first answered.
        if ((boolean) SPUtil.get(this,"isyndialog",true)){
            ynDialog = new YNDialog(this, "锁屏展示功能需要取消手机锁屏密码", new YNDialog.OnClick() {
                @Override
                public void onN() {
                    ynDialog.dismiss();
                    SPUtil.put(SetScreenActivity.this,"isyndialog",false);
                }

                @Override
                public void onY() {
                    ynDialog.dismiss();
                    SPUtil.put(SetScreenActivity.this,"isyndialog",false);
                }
            });
            ynDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscribe is still null if setListener() never ran.
        if (this.subscribe   != null  && !subscribe.isDisposed()){
            subscribe.dispose();
        }
    }


    Disposable subscribe  ;
    @Override
    protected void setListener() {
        // interval emits its first tick after one second, so the direct call below fills the
        // labels at once. The timer is disposed in onDestroy().
        subscribe = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(x ->{
            showData();
        });
        showData();
    }




    private void showData() {
        screen_now_time.setText(DataFormatUtils.format(new Date(),"HH:mm"));
        // Negative while the date is still ahead. For example, targetTime 90 minutes ahead gives
        // -5,400,000 ms: "还有", then "01小时30分". The zero seconds are left out.
        long lefttime = (new Date()).getTime() - targetTime;
        if (lefttime < 0) {
            screen_msg_3.setText("还有");
        } else {
            screen_msg_3.setText("已过去");
        }
        lefttime = Math.abs(lefttime);
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;
        // Whole days come from integer division; 2 days, 3 hours and 5 seconds gives day 2.
        long day = lefttime / dd;
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            // Past 365 days, years count as 365 days each: 400 days gives "1年35天". The rest of
            // the time is appended, and the method returns before the breakdown below.
            if (day > 365) {
                int year = (int)(day/365);
                sb.append(String.format("%d年",year));
                sb.append(String.format("%d天",day%365));

                // This branch always prints all three units, zero-padded, with 时 rather than 小时:
                // exactly 400 days gives "1年35天00时00分00秒".
                sb.append(String.format("%02d时%02d分%02d秒",lefttime % dd / hh,lefttime % hh / mi,lefttime % mi / ss));
                screen_msg_4.setText(sb.toString());
                return;
            } else {
                // Exactly 365 days still lands here, as "365天".
                sb.append(String.format("%d天",day));
            }
        }

        // Each smaller unit comes from what is left after the larger ones and is skipped when
        // zero: 2 days, 3 hours and 5 seconds gives "2天03小时05秒". At exactly targetTime every part
        // is zero, so the text is empty beside "已过去".
        long hour = (lefttime - day * dd) / hh;
        if (hour > 0) {
            sb.append(String.format("%02d小时",hour));
        }

        long minute = (lefttime - day * dd - hour * hh) / mi;
        if (minute > 0) {
            sb.append(String.format("%02d分",minute));
        }

        long second = (lefttime - day * dd - hour * hh - minute * mi) / ss;
        if (second > 0) {
            sb.append(String.format("%02d秒",second));
        }
        screen_msg_4.setText(sb.toString());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_screen;
    }

    @Override
    protected Activity getContext() {
        return this;

    }

    @OnClick({2131297665, 2131296760, 2131296765, 2131296849, 2131296953})
    public void onClick(View view) {
        // Closing the ad hides both containers and the close button while keeping their space.
        // That id then matches none of the checks below.
        switch (view.getId()) {
            case R.id.iv_ad_container_close:
                adContainer.setVisibility(View.INVISIBLE);
                adContainer2.setVisibility(View.INVISIBLE);
                iv_ad_container_close.setVisibility(View.INVISIBLE);
                break;
        }
        int id = view.getId();
        // Finishes with the RESULT_CANCELED set in bindViews().
        if (id == R.id.head_clean) {
            MobclickAgent.onEvent(MyApplication.getAppContext(), "days_lock_cancel");
            finish();

        } else if (id == R.id.head_sub) {
            // Runs before the replacement check, so on Android 10 and later without the
            // permission, the settings screen opens even if the user then declines replacement.
            openOverlayShow(); //打开悬浮窗
            // Asks only when a different event is already saved. Declining finishes with
            // RESULT_CANCELED, accepting with RESULT_OK.
            if (hasScreenHistory()) { //存在历史屏保，
                new YNDialog(this, "当前已有设置的锁屏展示倒计时，是否要对其进行替换？", new YNDialog.OnClick() {
                    @Override
                    public void onN() {
                        finish();
                    }

                    @Override
                    public void onY() {
                        setResult(RESULT_OK);
                        finish();
                    }
                }).show();

            } else {
                setResult(RESULT_OK);
                finish();
                MobclickAgent.onEvent(MyApplication.getAppContext(), "days_lock_complete");
            }
        }
    }

    /**
     * Static, so it outlives this activity and is shared by every instance. Only loadTime() sets
     * it, and only when the intent has a "date" extra; the ScreenActivity override never sets it.
     */
    private static long compileid;

    /**
     * True only when a saved screen_id exists and differs from compileid. Saved 5 with compileid 8
     * gives true; saved 5 with compileid 5, or nothing saved (-1), gives false.
     */
    public static boolean hasScreenHistory(){
        return  SPStaticUtils.getLong("screen_id",-1) != -1
                && SPStaticUtils.getLong("screen_id",-1) != compileid;
    }

    public void openOverlayShow(){
        // Below Android 10 this returns without checking or showing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        if (!PermissionUtils.checkPermission(this)) {
            // Pauses the loop and turns showAd off before leaving for the settings screen.
            SplashActivityLifecycleCallBack.apuseLoop();
            SplashActivityLifecycleCallBack.showAd = false;
            try {
                // The action name is read reflectively from Settings, and the intent targets this
                // package's own overlay setting. Any failure is only logged.
                Class clazz = Settings.class;
                Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(field.get(null).toString());
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("mrs", Log.getStackTraceString(e));
            }
        }else {
            // Shown when the permission is already granted.
            Toast.makeText(this,"当前权限已经获取~",Toast.LENGTH_LONG).show();
        }
    }
}
