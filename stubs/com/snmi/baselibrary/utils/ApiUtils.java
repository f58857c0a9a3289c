package com.snmi.baselibrary.utils;

import android.util.Log;

/**
 * Stand-in for the maker's event-report service: events are written to the log, nothing is sent.
 */
public class ApiUtils {
    public static void report(String event) {
        Log.i("ApiUtils", "report " + event);
    }

    public static void snmiReport(String title, String content) {
        Log.i("ApiUtils", "report " + title + ": " + content);
    }
}
