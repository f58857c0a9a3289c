/*
 * Lock-screen variant of the countdown page. Instead of reading intent extras, it loads the saved
 * event whose id is in the "screen_id" preference and fills the title, target time, lunar label
 * and background from it. Swiping far enough closes the page. The two lower controls either open
 * the app on that event through SplashNewActivity or turn the lock screen off for today. The
 * "isScreenActivity" preference is set true on creation and cleared by closeScreen(), which also
 * posts a "showAd" event.
 */
package com.example.a14409.countdownday.ui.activity.screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.EventMessage;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.activity.SplashNewActivity;
import com.example.a14409.countdownday.utils.NetUtils;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import time.DataFormatUtils;

public class ScreenActivity extends SetScreenActivity {

    /**
     * The event loaded in loadTime(). It stays null if the id has no row, in which case the
     * activity finishes.
     */
    CompileData compile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.fullScreen(this);
        //允许窗口布局超出屏幕边界
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getIntent().putExtra("open_ad",false);
        // Registered before super.onCreate, so it is active before any base-class setup runs. It
        // is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        rl_head.setVisibility(View.GONE);
        tv_startApp.setOnClickListener(v -> {
            // compile can still be null if the click comes after loadTime() finished the activity;
            // the catch absorbs that along with any launch failure.
            try {
                SPStaticUtils.put("from","lock");
                // The id is stored as a string, alongside "from" = "lock", before the splash
                // screen starts.
                SPStaticUtils.put("compileId"  ,""+compile.getCompileid());
                startActivity(new Intent(this,SplashNewActivity.class));
                ApiUtils.report("btn_screen_detail");
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        ll_lock_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUtils.report("btn_screen_close");
                ToastUtils.showLong("锁屏关闭成功");
                ll_lock_tip.setVisibility(View.INVISIBLE);
                // The key is "showScreen" followed by today's date in yyyy/MM/dd form, so the
                // false flag applies only to the current day.
                SPStaticUtils.put("showScreen"+new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())),false);
            }
        });
        SPUtil.put(this,"isScreenActivity",true);
        SplashActivityLifecycleCallBack.apuseLoop();
        ApiUtils.report("show_open_screen");
        NetUtils.report("锁屏页", NetUtils.REPORT_TYPE_SHOW);
        SPStaticUtils.put("isCsjAd", true);
    }

    @Override
    protected void loadTime() {
        // Returns false so the scroll view still scrolls, and the check runs only on release. The
        // page rests at 300dp (see onResume). Releasing with scrollX under 100dp, say after
        // dragging back to 80dp, closes the page; anything else snaps it back to 300dp.
        screen_scroll.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP){
                if (screen_scroll.getScrollX() < SizeUtils.dp2px(100)){
                    closeScreen();
                }else {
                    screen_scroll.post(()->{
                        screen_scroll.smoothScrollTo(SizeUtils.dp2px(300),0);
                    });
                }
            }
            return false;
        });

        // With no saved id, -1 is queried. A null result finishes the activity, and processLogic()
        // then continues with targetTime at creation time and lunarDate null, which it treats as
        // empty.
        long id = SPStaticUtils.getLong("screen_id",-1);
        compile = new SQLCreate(this,"Compile").queryData(id);
        if (compile== null){
            finish();
            return;
        }
        screen_msg_1_1.setText(compile.headline);
        targetTime = DataFormatUtils.parseDateStrToDate(compile.date).getTime();
        // Only dateType "1" gets a lunar label; any other value leaves lunarDate empty, so
        // processLogic() shows the Gregorian date.
        if (compile.dateType.equals("1")){
            lunarDate = ChineseCalendar.toLunar(compile.date);
        }else {
            lunarDate = "";
        }
        // A saved "screenBgUrl" takes precedence over the event's own background.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("screenBgUrl"))){
            setBgView(SPStaticUtils.getString("screenBgUrl"));
        }else{
            setBgView(compile.bg_path);
        }
    }

    private void closeScreen() {
        // overridePendingTransition must follow finish() directly to replace the default exit
        // animation with screen_ac_exit.
        finish();
        overridePendingTransition(0,R.anim.screen_ac_exit);
        MobclickAgent.onEvent(MyApplication.getAppContext(), "screen_sli_unlock");
        SPUtil.put(this,"isScreenActivity",false);
        EventBus.getDefault().post(new EventMessage("showAd"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both ad flags are reset whenever this page is destroyed, however it was closed.
        SPStaticUtils.put("gdtad",false);
        SPStaticUtils.put("csjad",false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause sets showAd back to true.
        SplashActivityLifecycleCallBack.showAd = true;
    }



}
