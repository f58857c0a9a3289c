/*
 * Grants a one-day VIP state through a rewarded video ad, re-derives the stored VIP flag from its
 * saved expiry, and formats the gap between two timestamps as a coarse relative phrase. The ad
 * path runs asynchronously. csjAdVideo requests the ad, and the load callback keeps it in a
 * listener field. The cache callback shows it on whichever activity is on top, and the reward
 * callback writes the expiry and flag through SharedPUtils. setVip later reads that same expiry to
 * decide the flag, so the two methods share stored preferences rather than fields.
 */
package com.example.a14409.countdownday.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.snmi.lib.ui.splash.AdHttpHolderUtils;
import com.snmi.login.ui.utils.AppUtilsDevices;
import com.snmi.login.ui.utils.SharedPUtils;
import com.xuexiang.xui.widget.toast.XToast;

public class HelpUtils {

    public static void csjAdVideo() {
        Log.i("snmitest", "HelpUtils1111");
        // With no configured ad code ID, or no foreground activity to host the ad SDK, nothing is
        // requested and no callback ever fires.
        if (TextUtils.isEmpty(com.snmi.lib.utils.Contants.CSJ_VIP_ID)) return;
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity ==null) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(com.snmi.lib.utils.Contants.CSJ_VIP_ID)
                .setUserID("vip_exit")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        TTAdManager tTAdManager = TTAdSdk.getAdManager();
        TTAdNative tTAdNative = tTAdManager.createAdNative(topActivity);
        tTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // Handed from onRewardVideoAdLoad to onRewardVideoCached; if caching is reported
            // before a load has stored an ad, the user gets a toast instead of a video.
            TTRewardVideoAd mttRewardVideoAd;

            @Override
            public void onError(int i, String message) {
                Log.i("snmitest", "HelpUtils1111222333" + message);
                LogUtils.i(i, message);

            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ttRewardVideoAd) {
                mttRewardVideoAd = ttRewardVideoAd;
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    //视频播放完后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int rewardType, String msg) {
                        // An unverified reward leaves the VIP expiry and flag untouched.
                        if (!rewardVerify) return;
                        // Expiry is now plus one day, formatted as yyyy/MM/dd HH:mm:ss, so a
                        // reward at 14:00 stores the following day at 14:00:00.
                        SharedPUtils.setVipExpire(Utils.getApp(), TimeUtils.getStringByNow(1, TimeUtils.getSafeDateFormat("yyyy/MM/dd HH:mm:ss"), TimeConstants.DAY));
                        SharedPUtils.setIsVip(Utils.getApp(), true);

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("snmitest", "HelpUtils1111222333444");
                // Looks up the top activity again because the user may have navigated away since
                // the request was made.
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity ==null) return;
                if (mttRewardVideoAd != null) {
                    Log.i("snmitest", "HelpUtils1111222333444555");
                    //展示广告，并传入广告展示的场景
                    mttRewardVideoAd.showRewardVideoAd(topActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Cleared so a later cache callback cannot show the same ad a second time.
                    mttRewardVideoAd = null;
                } else {
                    XToast.info(Utils.getApp(), "请先加载广告").show();
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * Passes reportType through to AdHttpHolderUtils.report after two fixed leading arguments.
     */
    private static void report(int reportType) {
        AdHttpHolderUtils.report(3, 2, reportType);
    }

    public static void setVip(Context context) {
        // Any exception from reading or comparing the expiry is printed and leaves the stored flag
        // as it was.
        try {
            if (TextUtils.isEmpty(SharedPUtils.getVipExpire(context))) {
                SharedPUtils.setIsVip(context, false);
            } else if (AppUtilsDevices.DateTimeSP(SharedPUtils.getVipExpire(context))) {
                SharedPUtils.setIsVip(context, false);
            } else {
                SharedPUtils.setIsVip(context, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getDistanceTime(long millis1, long millis2) {
        String distanceTime = "";
        long time1 = 0;
        long time2 = 0;
        long diff = 0;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // Orders the pair so diff is never negative; millis1 earlier than millis2 picks the suffix
        // 前, otherwise, including equal values, 后.
        if (millis1 < millis2) {
            time1 = millis1;
            time2 = millis2;
            distanceTime = "前";
        } else {
            time1 = millis2;
            time2 = millis1;
            distanceTime = "后";
        }
        diff = time2 - time1;
        // Only the largest non-zero unit is returned, truncated. With millis1 = 0 and millis2 =
        // 90,000,000 (25 hours), day is 1 and the result is "1天前". A 90-minute gap gives day 0,
        // hour 1 and "1小时前".
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24);
        min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (day != 0) return day + "天" + distanceTime;
        if (hour != 0) return hour + "小时" + distanceTime;
        if (min != 0) return min + "分钟" + distanceTime;
        // Gaps under one minute, including equal timestamps, get no direction suffix.
        return "刚刚";
    }

}
