package com.example.a14409.countdownday.ui;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the app context that the rest of the code reads, and runs the SDK setup.
 */
public class MyApplication extends Application {
    private static Context appContext;
    /**
     * When false the VIP and sign-in entries are hidden, the date calculator tool is dropped and
     * wallpaper lock badges are hidden.
     */
    public static boolean showOtherAD = true;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        MySDK.initSdk(this);
    }
}
