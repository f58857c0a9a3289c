package com.bytedance.sdk.openadsdk;

/** Stand-in for the bytedance ad SDK: every ad request answers that there is no ad. */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
