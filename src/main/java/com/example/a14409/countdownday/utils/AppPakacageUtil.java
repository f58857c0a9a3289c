/*
 * Builds a version string for the running app, made of the version name and the version code
 * joined by a dot.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppPakacageUtil {
    public static String getPackageCode(Context context) {
        String versionName = null;
        int versionCode = 1;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, name "2.3" and code 15 give "2.3.15". If the package lookup fails,
        // versionName stays null and versionCode keeps its default of 1, so the result is
        // "null.1".
        return versionName + "." + versionCode;
    }

}
