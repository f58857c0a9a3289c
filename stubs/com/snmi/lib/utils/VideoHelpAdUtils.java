package com.snmi.lib.utils;

import android.app.Activity;

/** Stand-in for the maker's video-ad helper: there is no ad to load. */
public class VideoHelpAdUtils {
    public static void initVideoAd(Activity activity) {
    }
}
