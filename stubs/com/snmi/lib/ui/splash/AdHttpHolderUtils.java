package com.snmi.lib.ui.splash;

import android.util.Log;

/** Stand-in for the maker's ad report service: reports go to the log only. */
public class AdHttpHolderUtils {
    public static void report(int platform, int type, int event) {
        Log.i("AdHttpHolderUtils", "report " + platform + " " + type + " " + event);
    }
}
