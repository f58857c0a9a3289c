/*
 * Shown after the seventh consecutive sign-in. It sets SP_KEY_SIGN_SUCCESS to true when created,
 * and its button closes the dialog and opens the membership purchase through HelpUtils.onVipClick.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.ServiceUtils;
import com.snmi.lib.utils.HelpUtils;

/**
 * Seven days signed in a row. Membership is bought through the payment service; its button goes
 * there.
 */
public class SignSuccessDialog extends Dialog {

    private final Context context;

    public SignSuccessDialog(Context context) {
        super(context, R.style.custom_dialog_sdk);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in onCreate, before the user does anything, so showing the dialog alone records
        // the achievement. It does not grant membership.
        SPStaticUtils.put(ServiceUtils.SP_KEY_SIGN_SUCCESS, true);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_title)).setText("连续签到7天");
        ((TextView) findViewById(R.id.tv_content)).setText("恭喜你坚持了一周！");
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("开通会员");
        ok.setOnClickListener(v -> {
            dismiss();
            // onVipClick needs an Activity; when the dialog was built on any other Context, the
            // button only closes it.
            if (context instanceof Activity) {
                HelpUtils.onVipClick((Activity) context);
            }
        });
    }
}
