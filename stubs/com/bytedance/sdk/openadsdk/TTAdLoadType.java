package com.bytedance.sdk.openadsdk;

/** Stand-in for the bytedance load type. */
public enum TTAdLoadType {
    PRELOAD
}
