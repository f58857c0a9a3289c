/*
 * Reads and writes settings as plain Objects, choosing the typed SPStaticUtils call from the
 * runtime type of the default or the value. Boolean, Integer, Long and Float are stored natively.
 * Any other type goes through the String calls as its toString().
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * Typed access to the app's settings. It uses the same store as SPStaticUtils, so both read the
 * same values; the type of the default decides how a value is read.
 */
public class SPUtil {

    /**
     * The default's class picks the reader, so the caller must pass a default of the stored type:
     * get(ctx, k, 0) reads an int, while get(ctx, k, 0L) reads a long.
     */
    public static Object get(Context context, String key, Object def) {
        if (def instanceof Boolean) {
            return SPStaticUtils.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return SPStaticUtils.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return SPStaticUtils.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return SPStaticUtils.getFloat(key, (Float) def);
        }
        // Anything else, Double and null included, is read as a String and returned as a String,
        // never converted back.
        return SPStaticUtils.getString(key, def == null ? null : def.toString());
    }

    public static void put(Context context, String key, Object value) {
        if (value instanceof Boolean) {
            SPStaticUtils.put(key, (Boolean) value);
        } else if (value instanceof Integer) {
            SPStaticUtils.put(key, (Integer) value);
        } else if (value instanceof Long) {
            SPStaticUtils.put(key, (Long) value);
        } else if (value instanceof Float) {
            SPStaticUtils.put(key, (Float) value);
        } else {
            // Other types, Double included, are saved as their toString(); a null value goes to
            // the String put as null.
            SPStaticUtils.put(key, value == null ? null : value.toString());
        }
    }
}
