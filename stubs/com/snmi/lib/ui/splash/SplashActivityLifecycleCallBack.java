package com.snmi.lib.ui.splash;

/** Stand-in for the maker's splash-ad lifecycle callback: no ad is ever shown on resume. */
public class SplashActivityLifecycleCallBack {
    public static boolean showAd = false;

    public static void NoPermission() {
        showAd = false;
    }

    /** Pauses the splash-ad loop; there is none here. */
    public static void apuseLoop() {
        showAd = false;
    }
}
