/*
 * WEBURL starts as the news page; all three are non-final, so other code can reassign them.
 */
package com.example.a14409.countdownday.ui.constant;

/** The web pages of the tools: part-time jobs (兼职) and news (资讯). */
public class ADConstant {
    public static String WEBURL_58 = "https://jobs.example/";
    public static String WEBURLNEW = "https://news.example/";
    public static String WEBURL = WEBURLNEW;
}
