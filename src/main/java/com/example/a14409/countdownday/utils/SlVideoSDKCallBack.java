/*
 * When the SDK asks to open its video, it sets up the video ad with a null argument.
 */
package com.example.a14409.countdownday.utils;

import com.snmi.lib.utils.VideoHelpAdUtils;
import com.snmi.login.ui.interFace.SlVideoSDKInterface;

public class SlVideoSDKCallBack implements SlVideoSDKInterface {
    @Override
    public void openSlVideo() {
        // 初始化广告
        VideoHelpAdUtils.initVideoAd(null);
    }
}
