package com.snmi.login.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's login library store. Login and VIP state live in SharedPreferences;
 * nothing here signs in, so the user starts logged out and not VIP, and only a caller of
 * setIsVip changes that.
 */
public class SharedPUtils {

    public static class UserLogin {
        private final String nickname;

        public UserLogin(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("snmi_login", Context.MODE_PRIVATE);
    }

    public static boolean getIsVip(Context context) {
        return sp(context).getBoolean("isVip", false);
    }

    public static void setIsVip(Context context, boolean isVip) {
        sp(context).edit().putBoolean("isVip", isVip).apply();
    }

    public static String getVipExpire(Context context) {
        return sp(context).getString("vipExpire", "");
    }

    public static void setVipExpire(Context context, String expire) {
        sp(context).edit().putString("vipExpire", expire).apply();
    }

    public static boolean getUserSuccess(Context context) {
        return sp(context).getBoolean("userSuccess", false);
    }

    /** Signs out: no user, not VIP. */
    public static void logout(Context context) {
        sp(context).edit().clear().apply();
    }

    public static UserLogin getUserLogin(Context context) {
        String nickname = sp(context).getString("nickname", null);
        return nickname == null ? null : new UserLogin(nickname);
    }
}
