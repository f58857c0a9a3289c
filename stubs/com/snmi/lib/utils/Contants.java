package com.snmi.lib.utils;

/** Stand-in for the maker's ad ids: no VIP reward-video id is configured. */
public class Contants {
    public static String CSJ_VIP_ID = "";
}
