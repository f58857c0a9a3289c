/*
 * Small app-wide helpers: a flag set when the account screen is opened, removal of the saved
 * first-countdown keys, and starting the widget update service.
 */
package com.example.a14409.countdownday.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.ui.activity.MyActivity;
import com.example.a14409.countdownday.widght.UpdateWidgetService;

public class UtilHelper {
    /** Set when the login screen was opened, so the caller can go on after the user signs in. */
    public static boolean openLoginActivity = false;
    public static boolean goRecord = false;

    /** Opens the account page (the login library's), where the user signs in. */
    public static void goToLoginActivity(Activity activity) {
        // Set before MyActivity starts, so it is already true when the caller later checks it;
        // nothing here resets it.
        openLoginActivity = true;
        activity.startActivity(new Intent(activity, MyActivity.class));
    }

    /** Forgets the first countdown's texts that the list saved for the banner. */
    public static void clearFirstData() {
        for (String key : new String[]{"first_name", "first_distance", "first_distance2",
                "first_endtime", "first_bg", "first_text_color", "first_id", "remark"}) {
            // Removing a key that was never stored does nothing, so this can run any number of
            // times.
            SPStaticUtils.remove(key);
        }
    }

    public static void startUpdateWidgetService(Context context) {
        Intent intent = new Intent(context, UpdateWidgetService.class);
        // From API 26 a service started while the app is in the background must be started as a
        // foreground service, and it then has to call startForeground soon after. Older versions
        // use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
