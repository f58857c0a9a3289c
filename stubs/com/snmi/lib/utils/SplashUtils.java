package com.snmi.lib.utils;

/** Stand-in for the maker's splash library setup: there is no splash library to give the ids to. */
public class SplashUtils {

    public static void init(String weChatId, String oneLogin, String kfNumber) {
    }
}
