/*
 * Stores strings in a private SharedPreferences file named SaveShare. getValue returns an empty
 * string for a key never saved. saveValue uses apply(), which updates memory at once and writes to
 * disk in the background.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;

/**
 * Small string store for the screen background ("image").
 */
public class SaveShare {
    private static final String NAME = "SaveShare";

    public static void saveValue(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
