/*
 * Splash screen built on BaseSplashActivity. It decides whether a splash ad is allowed,
 * initializes SDK helpers, and then hands off to MainActivity. In the gotoMain hook, openDeep runs
 * first: if the launch intent carries a data Uri, startApp opens MainActivity with the link's last
 * path segment as "from". Otherwise MainActivity is opened with any "from" extra copied from the
 * launching intent. Both paths call SplashActivityLifecycleCallBack.NoPermission before starting
 * MainActivity and read or update preferences through SPStaticUtils.
 */
package com.example.a14409.countdownday.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.MySDK;
import com.snmi.lib.ui.splash.BaseSplashActivity;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;
import com.snmi.login.ui.utils.SharedPUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.xuexiang.xui.utils.StatusBarUtils;

import io.dcloud.feature.sdk.MenuActionSheetItem;

import java.util.ArrayList;
import java.util.List;

public class SplashNewActivity extends BaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after the base onCreate, so the splash window goes full screen once base setup
        // is done.
        StatusBarUtils.fullScreen(this);
    }

    @Override
    protected void startAction() {

    }

    @Override
    public boolean isOpenAd() {
        // VIP users get false, meaning no ad; everyone else gets true.
        boolean isVip = SharedPUtils.getIsVip(this);
        return !isVip;
    }

    @Override
    protected void initCode() {

    }

    // Opens MainActivity with the last path segment of a deep link, if any
    private boolean openDeep() {
        if (getIntent() == null) {
            return false;
        }
        Uri data = getIntent().getData();
        if (data == null) {
            return false;
        }
        // For example, a Uri path "/open/detail" yields "detail". A Uri with no path can yield
        // null or empty, and startApp then omits the extra.
        String path = data.getLastPathSegment();
        startApp(path);
        return true;

    }

    private void startApp(String path) {
        SplashActivityLifecycleCallBack.NoPermission();
        Intent intent = new Intent(SplashNewActivity.this, MainActivity.class);
        if (!TextUtils.isEmpty(path)) {
            intent.putExtra("from", path);
            Log.i("snmitest", "fromPage=22" + path);
        }
        // Only the deep-link path adds FLAG_ACTIVITY_NEW_TASK; the normal path in gotoMain starts
        // MainActivity without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        String channel = AnalyticsConfig.getChannel(MyApplication.getAppContext());
        // For one specific channel value, the "first_in" preference is cleared after launching.
        if (channel.equals("vivo")) {
            SPStaticUtils.put("first_in", false);
        }

    }

    @Override
    protected void gotoMain() {
        if (openDeep()) {
            return;
        }
        SplashActivityLifecycleCallBack.NoPermission();
        // This static flag is set only on the non-deep-link path.
        Constents.showInsertAd = true;
        Log.d("drachfly", "gotomain");
        Intent intent = new Intent(SplashNewActivity.this, MainActivity.class);
        if (getIntent().hasExtra("from"))
            intent.putExtra("from", getIntent().getStringExtra("from"));
        startActivity(intent);
        // Moves "showADGuide" from 1 to 2. The default 0 and an existing 2 stay unchanged.
        if (SPStaticUtils.getInt("showADGuide", 0) == 1) {
            SPStaticUtils.put("showADGuide", 2);
        }

        Log.i("snmitest", "config---CSJ_AppId=YOUR_CSJ_APP_ID");
        Log.i("snmitest", "config---CSJ_CodeId=YOUR_CSJ_CODE_ID");
        Log.i("snmitest", "config---CSJ_CloseAppId=YOUR_CSJ_CLOSE_APP_ID");
        Log.i("snmitest", "config---BUGLY_KEY=YOUR_BUGLY_KEY");
        try {
            // The meta-data is read only for logging. NameNotFoundException is caught and printed,
            // and MainActivity has already been started by this point either way.
            String umengAppKey = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY");
            Log.i("snmitest", "config---appMV=" + umengAppKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initSDK() {
        // Initializes the analytics, payment and push helpers in that order.
        MySDK.initUmeng();
        MySDK.initRxPay();
        MySDK.initPush();


        MenuActionSheetItem item1 = new MenuActionSheetItem("关于", "gy");
        List<MenuActionSheetItem> sheetItemList = new ArrayList<>();
        sheetItemList.add(item1);
    }


}
