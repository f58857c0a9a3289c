/*
 * Decides which sign-in dialog to show from the stored count of sign-in days: the sign dialog
 * below seven, the success dialog at exactly seven, and nothing above.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.ui.view.SignDialog;
import com.example.a14409.countdownday.ui.view.SignSuccessDialog;

public class ServiceUtils {
    public static String SP_KEY_SIGN_DAY_COUNT="sign_day_count";
    public static String SP_KEY_SIGN_SUCCESS="sign_success";

    public static void  showSignDialog(Context context){
        int count=SPStaticUtils.getInt(SP_KEY_SIGN_DAY_COUNT,0);
        // An unset count reads as 0, so a first launch shows the sign dialog.
        if(count<7){
            //签到
            SignDialog signDialog=new SignDialog(context);
            signDialog.show();
        }else if(count==7){
            SignSuccessDialog signSuccessDialog=new SignSuccessDialog(context);
            signSuccessDialog.show();
        }
    }
}
