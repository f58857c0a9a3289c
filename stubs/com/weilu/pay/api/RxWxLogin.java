package com.weilu.pay.api;

import android.content.Context;

/** Stand-in for the WeChat login wrapper: sign-in is not available here. */
public class RxWxLogin {
    public static void init(Context context, String appName, String versionName, String packageName) {
    }
}
