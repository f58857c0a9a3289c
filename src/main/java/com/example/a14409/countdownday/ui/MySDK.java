/*
 * Initializes the app's third-party libraries from one static entry point. initSdk stores the
 * given Context and then sets up WeChat pay and login, Umeng analytics, the skin loader, AutoSize
 * and the splash settings in a fixed order. The static context is the only shared state. The pay
 * and Umeng helpers take the application context from MyApplication instead of using it.
 */
package com.example.a14409.countdownday.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.example.a14409.countdownday.utils.Contants;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.utils.SplashUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.weilu.pay.api.RxWxLogin;
import com.weilu.pay.api.RxWxPay;
import com.wind.me.xskinloader.SkinInflaterFactory;
import com.wind.me.xskinloader.SkinManager;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 第三方sdk 初始化管理
 * 整个app初始化统一
 */
public class MySDK {

    /**
     * Context from the latest initSdk call; the skin-loader setup reads it, so it must be assigned
     * before those calls run.
     */
    private static Context sContext;

    /**
     * The constructor is private because every member is static.
     */
    private MySDK() {

    }
    /*
      全局所有SDK初始化
     */
    public static void initSdk(Context context) {
        // Assigned first, because SkinManager and LayoutInflater further down read sContext.
        sContext = context;
        Log.i("snmiest", "initSdkinitSdk");
        initRxPay();
        initUmeng();
        //换肤
        SkinManager.get().init(sContext);
        // Registers the skin factory on the inflater taken from sContext, after SkinManager has
        // been initialized with the same context.
        SkinInflaterFactory.setFactory(LayoutInflater.from(sContext));
        SkinManager.get().restoreToDefaultSkin();
        Utils.getApp();
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // The splash helper gets the WeChat id, the one-login value and the ad constant from the
        // constants classes.
        SplashUtils.init(Contants.WE_CHAT_ID,Contants.ONE_LOGIN, ADConstant.KF_NUMBER);
        initPush();
    }

    public static void initRxPay(){
        Log.i("snmitest", "initRxPay=="+sContext);
        // Pay and login get the same app name, version name and package name from AppUtils, plus
        // MyApplication's context.
        RxWxPay.init(MyApplication.getAppContext(), AppUtils.getAppName(),
                AppUtils.getAppVersionName(),
                AppUtils.getAppPackageName());
        RxWxLogin.init(MyApplication.getAppContext(), AppUtils.getAppName(),
                AppUtils.getAppVersionName(),
                AppUtils.getAppPackageName());

    }

    public static void initUmeng(){
        Log.i("snmitest", "initUmeng--");
        String channel = AnalyticsConfig.getChannel(MyApplication.getAppContext());
        // preInit runs before init with the same key and with the channel read from the app's
        // Umeng channel configuration.
        UMConfigure.preInit(MyApplication.getAppContext(), "YOUR_UMENG_APP_KEY", channel);
        UMConfigure.init(MyApplication.getAppContext(), "YOUR_UMENG_APP_KEY", channel,
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setScenarioType(MyApplication.getAppContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Logging is turned on unconditionally, in every build.
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);  //设置日志加密
        // Umeng also records uncaught exceptions from here on.
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    public static void initPush(){
    }

}
