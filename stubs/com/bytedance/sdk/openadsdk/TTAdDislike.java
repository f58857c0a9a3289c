package com.bytedance.sdk.openadsdk;

/** Stand-in for the bytedance dislike callback type. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
