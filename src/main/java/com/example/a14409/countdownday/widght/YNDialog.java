/*
 * A two-button question dialog on the dialog_yn layout. The caller builds it with the message and
 * an OnClick, may chain setTitle, then shows it. onCreate fills in the texts and wires bt_left to
 * onN and bt_right to onY, each closing the dialog first.
 */
package com.example.a14409.countdownday.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.a14409.countdownday.R;

/**
 * A yes/no question. Either answer closes the dialog, then calls its method of OnClick.
 */
public class YNDialog extends Dialog {
    private final String msg;
    private final OnClick onClick;
    /**
     * Optional and read only in onCreate, so it must be set before the first show() to take
     * effect.
     */
    private String title;

    public YNDialog(Context context, String msg, OnClick onClick) {
        super(context, R.style.custom_dialog_sdk);
        this.msg = msg;
        this.onClick = onClick;
    }

    /** Sets the title above the question; returns this dialog, so that show() can follow. */
    public YNDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yn);
        TextView tvTitle = findViewById(R.id.tv_title);
        // With no title set, tv_title keeps whatever text the layout gives it.
        if (title != null) {
            tvTitle.setText(title);
        }
        ((TextView) findViewById(R.id.tv_content)).setText(msg);
        findViewById(R.id.bt_left).setOnClickListener(v -> {
            // Dismissing first lets the callback open another dialog without this one still on
            // screen.
            dismiss();
            onClick.onN();
        });
        findViewById(R.id.bt_right).setOnClickListener(v -> {
            dismiss();
            onClick.onY();
        });
    }

    public interface OnClick {
        void onY();

        void onN();
    }
}
