package com.snmi.lib.utils;

/** Stand-in for the maker's splash library setup: it keeps the ids it is given. */
public class SplashUtils {
    public static String weChatId;
    public static String oneLogin;
    public static String kfNumber;

    public static void init(String weChatId, String oneLogin, String kfNumber) {
        SplashUtils.weChatId = weChatId;
        SplashUtils.oneLogin = oneLogin;
        SplashUtils.kfNumber = kfNumber;
    }
}
