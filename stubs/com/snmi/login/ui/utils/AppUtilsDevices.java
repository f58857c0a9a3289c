package com.snmi.login.ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for the maker's login library date check. */
public class AppUtilsDevices {

    /** True when the "yyyy/MM/dd HH:mm:ss" time has passed, or cannot be read. */
    public static boolean DateTimeSP(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).parse(time);
            return date.getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return true;
        }
    }
}
