/*
 * Holds mutable static values shared across screens: the countdown colour palette, a reload flag,
 * the user's display values for the square and a set of report_ key strings.
 */
package com.example.a14409.countdownday.presenter;

import com.example.a14409.countdownday.R;

/**
 * App-wide flags and values.
 */
public class Constents {
    /** Colour choices of a countdown; index 0 is the default. */
    public static String[] BgColor = {"#FF7F50", "#F4A460", "#6A5ACD", "#3CB371", "#1E90FF", "#DC143C", "#708090"};
    /** Set when a countdown was saved; the lists reload once on their next resume. */
    public static boolean ISRESU = false;
    /**
     * These fields are public and non-final, so any screen can read or reset them, and their
     * values last only as long as the process.
     */
    public static boolean showInsertAd = false;
    public static boolean ACTION_SCREEN_OFF = false;
    public static String square_username = "我";
    /** The avatar (a mipmap id) of the user's own shares and comments. */
    public static int square_userhead = R.mipmap.img1;

    /**
     * Each report_ value equals its field name without the report_ prefix; for example
     * report_square_btn_share holds square_btn_share.
     */
    public static String report_square_btn_create_share = "square_btn_create_share";
    public static String report_square_btn_like_in_detail = "square_btn_like_in_detail";
    public static String report_square_btn_like_in_list = "square_btn_like_in_list";
    public static String report_square_btn_select_share = "square_btn_select_share";
    public static String report_square_btn_send_comment = "square_btn_send_comment";
    public static String report_square_btn_share = "square_btn_share";
    public static String report_square_check_share = "square_check_share";
    public static String report_square_click_square_list = "square_click_square_list";
    public static String report_square_share_btn_cancle = "square_share_btn_cancle";
    public static String report_square_share_empty = "square_share_empty";
    public static String report_square_share_no_empty = "square_share_no_empty";
    public static String report_square_share_sucess = "square_share_sucess";
}
