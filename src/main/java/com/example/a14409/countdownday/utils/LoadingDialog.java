/*
 * Wraps one ProgressDialog for an Activity and reuses it across calls. show sets the message and
 * cancel behaviour each time before showing, and dismiss closes it.
 */
package com.example.a14409.countdownday.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {
    private final ProgressDialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new ProgressDialog(activity);
    }

    public void show(String message, boolean cancelable, boolean cancelOnTouchOutside) {
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
