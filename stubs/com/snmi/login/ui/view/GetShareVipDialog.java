package com.snmi.login.ui.view;

import android.app.Activity;
import android.app.AlertDialog;

/** Stand-in for the maker's invite-code dialog: the invite service is not available here. */
public class GetShareVipDialog {
    public GetShareVipDialog(Activity activity) {
    }

    public void showDialog(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("邀请服务暂不可用").setPositiveButton("知道了", null).show();
    }
}
