/*
 * Reads and writes plain text on the system clipboard through the application context, so no
 * Activity is needed.
 */
package com.example.a14409.countdownday.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.example.a14409.countdownday.ui.MyApplication;

/** The system clipboard, as plain text. */
public class ClipboardUtils {

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the whole primary clip with a single text item labelled "text".
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The clipboard's text as a String, or null when it holds none. */
    public static CharSequence getText() {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first item is read. An empty clipboard, an empty clip or a first item without
        // text all give null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }
}
