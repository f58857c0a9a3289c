package me.jessyan.autosize;

import android.app.Activity;

/** Stand-in for AndroidAutoSize: screens keep the density Android gives them. */
public class AutoSize {
    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
