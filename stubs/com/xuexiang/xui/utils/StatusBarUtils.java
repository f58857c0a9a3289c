package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.WindowManager;

/** Stand-in for the XUI status-bar helper: full screen through the window flags. */
public class StatusBarUtils {
    public static void fullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
