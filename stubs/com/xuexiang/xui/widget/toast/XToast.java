package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the XUI toast: a plain Android toast. */
public class XToast {
    public static Toast info(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    }
}
