/*
 * Loads and shows ads through the bytedance openadsdk SDK, and reports each step to MobclickAgent
 * and ApiUtils.report. showBannerAd loads one express banner sized to the screen width and puts
 * the rendered view into a caller's FrameLayout; bindDislike empties that frame when the user
 * dismisses the ad. initGDTAd loads a rewarded video into static fields that ShowRewardVideo later
 * reads. ShowRewardVideo plays the ad at most once and then clears it, so initGDTAd must run, and
 * its load callback must arrive, before each show.
 */
package com.example.a14409.countdownday.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.baselibrary.utils.ToastUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.ui.splash.TTAdManagerHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AdUtils {
    /**
     * Code id for rewarded videos. initGDTAd shows a toast and stops when this is empty. It is
     * public and not final, so it can be set before init is called.
     */
    public static String Code = "YOUR_REWARD_VIDEO_CODE_ID";

    /**
     * 全局Banner
     *
     * @param activity
     */
    public static void showBannerAd(final Activity activity, FrameLayout flAd) {
        // Creates a new loader on every call, bound to the given activity; it is separate from the
        // static mTTAdNative used for rewarded videos.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        int width = ScreenUtils.getScreenWidth();
        // Keeps a 300:75 banner ratio, using integer division. For example, a width of 1080 px
        // gives 1080*75/300 = 270 px. Both sizes are converted to dp below, because the accepted
        // express size is given in dp.
        int height = width * 75 / 300;//根据banner的宽高比例来确定view的高度
        //创建参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADConstant.CSJ_BANNER_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // Loading is asynchronous. On an error the code only logs, so flAd keeps whatever it
        // showed before, or stays hidden.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i("csjlog", "banner onError " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.i("csjlog", "banner onNativeExpressAdLoad " + list.size());
                // Only the first ad is used. An empty list does nothing.
                if (list.size() > 0) {
                    TTNativeExpressAd mTTAd = list.get(0);

                    //设置轮播间隔 30s
                    mTTAd.setSlideIntervalTime(30 * 1000);
                    // The listeners are attached before render() is called, so the render
                    // callbacks cannot be missed.
                    mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            Log.i("csjlog", "banner onAdClicked");

                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            Log.i("csjlog", "banner onAdShow");

                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            Log.i("csjlog", "banner onRenderFail");

                        }

                        // Clearing before adding stops repeated renders, such as carousel slides
                        // every 30 s, from stacking views. The frame becomes visible only here,
                        // after a successful render.
                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            //返回view的宽高 单位 dp
                            flAd.removeAllViews();
                            flAd.addView(view);
                            flAd.setVisibility(View.VISIBLE);
                            Log.i("csjlog", "banner onRenderSuccess");
                        }
                    });
                    //dislike设置
                    bindDislike(mTTAd, activity, flAd);
                    //调用render方法开始渲染广告
                    mTTAd.render();
                }
            }
        });
    }

    //注册dislike监听器
    private static void bindDislike(TTNativeExpressAd mTTAd, Activity activity, FrameLayout flAd) {
        // When the user dismisses the ad, the frame's views are removed but its visibility is left
        // as it is. The flag b only adds a log line.
        mTTAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.i("csjlog", "onShow");
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                Log.i("csjlog", "onSelected");
                flAd.removeAllViews();
                //用户选择不喜欢原因后，移除广告展示
                if (b) {
                    Log.i("csjlog", "穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                Log.i("csjlog", "onCancel");
            }
        });
    }

    /**
     * Shared static state. initGDTAd writes these fields, and ShowRewardVideo reads and clears
     * mttRewardVideoAd. The fields hold the last load, so a new load replaces the previous ad.
     */
    private static TTAdNative mTTAdNative;
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Limits the "download active" report to one per download. The flag is reset on idle, on
     * failure, and at every initGDTAd call.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * Set to true only when the video has been cached locally. It is set back to false at the
     * start of each load and on a load error.
     */
    private static boolean mIsLoaded = false;

    /**
     * 初始化激励视频广告
     *
     * @param activity
     */
    public static void initGDTAd(final Activity activity) {
        // Guard: without a code id, no SDK setup, report, or load happens.
        if (TextUtils.isEmpty(Code)) {
            ToastUtils.allShow("广告id未配置");
            return;
        }
        MobclickAgent.onEvent(activity, "ad init");
        ApiUtils.report("ad init");
        // The ad manager holder is initialised before createAdNative, and the load follows in that
        // order.
        TTAdManagerHolder.init(activity);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Fixed 500x500 express size, vertical orientation, and constant user and media-extra
        // values for every request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Code)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
                .build();
        // Resets the flags before the request, so state from an earlier load cannot leak into this
        // one.
        mIsLoaded = false;
        mHasShowDownloadActive = false;
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                mIsLoaded = false;
                MobclickAgent.onEvent(activity, "ad init onError");
                ApiUtils.report("ad init onError");
                Log.d("mrs", "=============code=========" + code+"   广告id"+Code);
                Log.d("mrs", "=============message=========" + message);
            }

            //视频广告加载后，视频资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                MobclickAgent.onEvent(activity, "ad init onRewardVideoCached");
                ApiUtils.report("ad init onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stores the ad for ShowRewardVideo. A later successful load overwrites it.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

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

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }
                });
                // The download listener only reports progress of the app download started from the
                // ad; it does not change mttRewardVideoAd.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        // Reports only the first active callback. Later progress callbacks are
                        // ignored until the flag is reset.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            MobclickAgent.onEvent(activity, "ad init onDownloadActive");
                            ApiUtils.report("ad init onDownloadActive");
                            Log.d("mrs", "==========下载中，点击下载区域暂停===========");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        MobclickAgent.onEvent(activity, "ad init onDownloadPaused");
                        ApiUtils.report("ad init onDownloadPaused");
                        Log.d("mrs", "==========下载暂停，点击下载区域继续===========");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        // Resetting here means a retried download reports "active" again.
                        mHasShowDownloadActive = false;
                        MobclickAgent.onEvent(activity, "ad init onDownloadFailed");
                        ApiUtils.report("ad init onDownloadFailed");
                        Log.d("mrs", "==========下载失败，点击下载区域重新下载===========");

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        MobclickAgent.onEvent(activity, "ad init onDownloadFinished");
                        ApiUtils.report("ad init onDownloadFinished");
                        Log.d("mrs", "==========下载完成，点击下载区域重新下载===========");

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        MobclickAgent.onEvent(activity, "ad init onInstalled");
                        ApiUtils.report("ad init onInstalled");
                        Log.d("mrs", "==========安装完成，点击下载区域打开===========");

                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * 播放视频广告
     *
     * @param activity
     * @param scene
     */
    public static void ShowRewardVideo(final Activity activity, String scene) {
        // Posted to the UI thread, so callers may invoke this from any thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // The field is null when no load has finished, or when the last loaded ad has
                    // already been shown.
                    if (mttRewardVideoAd != null) {
                        MobclickAgent.onEvent(activity, "ad init ShowRewardVideo");
                        ApiUtils.report("ad init ShowRewardVideo");
                        // Uses a fixed custom scene and label, whatever the scene argument is.
                        mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        // Cleared right after showing, so each loaded ad plays at most once. A
                        // further show needs another initGDTAd.
                        mttRewardVideoAd = null;
                    } else {
                        Log.d("mrs", "========请先加载广告===============");
                        MobclickAgent.onEvent(activity, "ad  not init");
                        ApiUtils.report("ad not init");
                    }
                } catch (Exception e) {
                    // Any exception from showing is only logged, and the caller is not told.
                    Log.d("errorsssss", e.toString() + "");
                }

            }
        });
    }

    private static int type;


}
