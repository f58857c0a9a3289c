/*
 * Holds three string keys, for the wallpaper background, the user agreement and the privacy
 * agreement.
 */
package com.example.a14409.countdownday.utils;

public class AppConstant {

    public final static String CURRENT_BACKGROUND = "current_background";//壁纸

    public final static String USERAGREEMENT = "user_agreement";//用户协议

    public final static String PRIVACYAGREEMENT = "privacy_agreement";//隐私协议
}
