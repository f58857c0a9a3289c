package com.wind.me.xskinloader;

import android.content.Context;

/** Stand-in for the xskinloader manager: only the default skin exists. */
public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    public static SkinManager get() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void restoreToDefaultSkin() {
    }
}
