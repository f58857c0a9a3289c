package com.snmi.lib.ui.splash;

import android.content.Context;

/** Stand-in for the maker's ad SDK holder: there is no ad SDK to start. */
public class TTAdManagerHolder {
    public static void init(Context context) {
    }
}
