package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the Umeng analytics SDK: events go to the log, nothing is sent. */
public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void onEvent(Context context, String event) {
        Log.i("MobclickAgent", event);
    }

    public static void onEvent(Context context, String event, String label) {
        Log.i("MobclickAgent", event + " " + label);
    }

    public static void onEvent(Context context, String event, Map<String, String> map) {
        Log.i("MobclickAgent", event + " " + map);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    /**
     * The flag is ignored here; in Umeng it turns the SDK's capture of uncaught exceptions on or
     * off.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
    }
}
