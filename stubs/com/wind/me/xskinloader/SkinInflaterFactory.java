package com.wind.me.xskinloader;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * Stand-in for the xskinloader inflater factory. Only the default skin exists here, so views
 * are inflated as they are and nothing is re-coloured.
 */
public class SkinInflaterFactory {
    public static void setFactory(LayoutInflater inflater) {
    }

    public static void setFactory(Activity activity) {
    }
}
