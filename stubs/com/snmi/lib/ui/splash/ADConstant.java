package com.snmi.lib.ui.splash;

/** Stand-in for the maker's ad ids: none are configured here. */
public class ADConstant {
    public static String KF_NUMBER = "";
    public static String CSJ_BANNER_ID = "";
    public static String GDT_BANNER_HOME_MESSAGE = "";
    public static String KS_BANNER_HOME_MESSAGE = "";
    /** The search page WebFragment treats as its home. */
    public static String BAIDU_URL = "https://search.example/";
}
