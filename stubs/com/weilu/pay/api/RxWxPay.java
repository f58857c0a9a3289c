package com.weilu.pay.api;

import android.content.Context;

/** Stand-in for the WeChat pay wrapper: payment is not available here. */
public class RxWxPay {
    public static void init(Context context, String appName, String versionName, String packageName) {
    }
}
