/*
 * Opens the system chooser for sharing a line of plain text.
 */
package com.example.a14409.countdownday.utils;

import android.app.Activity;
import android.content.Intent;

/** Shares through the system's share sheet. */
public class ShareFileUtils {

    public static void shareUrl(Activity activity, String text) {
        // createChooser makes the picker appear every time instead of going to a default app.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
