package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

/** Stand-in for EasyFloat's permission check, handed on to Android's overlay permission. */
public class PermissionUtils {
    public static boolean checkPermission(Activity activity) {
        // Below Android 6.0 this always returns true, unlike EasyFloat, which checks the overlay
        // permission per device maker there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }
}
