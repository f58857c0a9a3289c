/*
 * Holds fixed string constants: base addresses for ad requests (a normal one and a test one), an
 * endpoint for the app's privacy address, and three key names for ad settings.
 */
package com.example.a14409.countdownday.utils;

public class APIConstant {

    public final static String ADURl = "http://203.0.113.1:95/";
    public final static String ADURl_TEST = "http://203.0.113.2:8022/";
    /**
     * Unlike the other members, this one is not final, so it can be reassigned at runtime.
     */
    public static String GETAPPPRIVACYURI = "http://app.example/api/wifiTask/getAppPrivacyUrl";



    public static final String ISOPENAD = "is_open_ad";
    public final static String ISOPENCLOSEAPPAD = "Close_App_isOpen_ad";
    public static final String ISADODDER = "is_ad_order";

}
