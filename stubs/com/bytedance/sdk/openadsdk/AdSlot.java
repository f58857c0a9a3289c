package com.bytedance.sdk.openadsdk;

/** Stand-in for the bytedance ad request. */
public class AdSlot {
    public static class Builder {
        /**
         * Every setter here ignores its argument, while the SDK's builder keeps each one for the
         * ad request.
         */
        public Builder setCodeId(String codeId) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public AdSlot build() { return new AdSlot(); }
    }
}
