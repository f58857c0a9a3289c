/*
 * Converts dp to pixels, rounding half up: 10 dp at density 1.5 gives 15.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;

public class DPUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
