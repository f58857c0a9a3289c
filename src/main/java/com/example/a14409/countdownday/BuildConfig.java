package com.example.a14409.countdownday;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.a14409.countdownday";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomiAdvOne";
  public static final int VERSION_CODE = 167;
  public static final String VERSION_NAME = "4.0.5";
  public static final String CSJ_CodeId = "YOUR_CSJ_CODE_ID";
  public static final String CSJ_AppId = "YOUR_CSJ_APP_ID";
  public static final String CSJ_CloseAppId = "YOUR_CSJ_INTERACTION_ID";
  public static final String CSJ_INTERACTIONEXPRESS_ID = "YOUR_CSJ_INTERACTION_ID";
  public static final String CSJ_NEW_INTERACTIONEXPRESS_ID = "YOUR_CSJ_NEW_INTERACTION_ID";
  public static final String CSJ_BANNER_ID = "YOUR_CSJ_BANNER_ID";
  public static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";
  public static final String GDT_PosId = "YOUR_GDT_POS_ID";
  public static final String GDT_AppId = "YOUR_GDT_APP_ID";
  public static final String GDT_INTERACTION_ID = "YOUR_GDT_INTERACTION_ID";
  public static final String GDT_CloseAppId = "YOUR_GDT_CLOSE_APP_ID";
  public static final String BUGLY_KEY = "YOUR_BUGLY_KEY";
  public static final String UMENG_APPKEY_VALUE = "YOUR_UMENG_APPKEY";
  public static final String ONE_LOGIN_ID = "YOUR_UMENG_APPKEY";
  public static final boolean LOG_DEBUG = false;
  public static final String ONE_LOGIN = "YOUR_ONE_LOGIN_SECRET";
  // Fields from product flavor: xiaomiAdvOne
  public static final String FLAVOR_channel = "xiaomi";
  public static final String FLAVOR_advertisement = "AdvOne";
}
