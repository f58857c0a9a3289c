package com.snmi.login.ui.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the maker's invite service: there is no server here, so every call answers with
 * an error.
 */
public class InviteUtils {
    private static final String UNAVAILABLE = "邀请服务暂不可用";

    public interface ResponseCallBack {
        void onSucces(Object bean);

        void onError(String msg);
    }

    public static void getUserinfo(String token, ResponseCallBack callBack) {
        callBack.onError(UNAVAILABLE);
    }

    public static void getFriendByCode(Activity activity, String token, String inviteCode, ResponseCallBack callBack) {
        callBack.onError(UNAVAILABLE);
    }

    public static void bindInvite(Context context, String token, String inviteCode, ResponseCallBack callBack) {
        callBack.onError(UNAVAILABLE);
    }
}
