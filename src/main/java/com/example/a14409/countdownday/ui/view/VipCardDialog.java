/*
 * Shows a message dialog whose title includes the given card name; its only button closes it.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.a14409.countdownday.R;

/** Tells the user which membership card their invitations have earned. */
public class VipCardDialog extends Dialog {
    /**
     * Appended to the fixed title text as it is; a null name shows as "null".
     */
    private final String cardName;

    public VipCardDialog(Context context, String cardName) {
        super(context, R.style.custom_dialog_sdk);
        this.cardName = cardName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_title)).setText("恭喜获得" + cardName);
        ((TextView) findViewById(R.id.tv_content)).setText("邀请好友的奖励会发放到你的账号");
        // Dismissing is all the button does; nothing is stored.
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }
}
