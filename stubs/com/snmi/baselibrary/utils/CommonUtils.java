package com.snmi.baselibrary.utils;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's device helper: the device's ANDROID_ID. */
public class CommonUtils {
    public static String getAndroidID() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
