/*
 * Records today's sign-in and reports the current streak. onCreate checks whether a sign_date
 * entry exists for yesterday, derives the new count from it, then stores and shows that count. The
 * OK button closes the dialog and, when the count is 7, opens SignSuccessDialog. Every dismissal
 * posts "updateSign" on the default EventBus.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.ServiceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Signs today in: the streak (sign_day_count) grows by one when yesterday was signed and starts
 * again at one when it was not. The seventh day shows the success dialog. Closing it tells
 * SignInActivity with "updateSign".
 */
public class SignDialog extends Dialog {
    /**
     * One day in milliseconds, used to step back from now to yesterday.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context;
    private int count;

    public SignDialog(Context context) {
        super(context, R.style.custom_dialog_sdk);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yesterday's date as yyyy-MM-dd, the suffix of the key that marks a signed day.
        String yesterday = DateUtils.l2s(System.currentTimeMillis() - DAY, "yyyy-MM-dd");
        boolean streak = !TextUtils.isEmpty(SPStaticUtils.getString("sign_date" + yesterday));
        // Example: a stored count of 3 with yesterday signed gives 4, while a stored count of 5
        // with yesterday unsigned gives 0 + 1 = 1. The count is saved as soon as the dialog is
        // created, before the user taps anything.
        count = (streak ? SPStaticUtils.getInt(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, 0) : 0) + 1;
        SPStaticUtils.put(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, count);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_title)).setText("签到成功");
        ((TextView) findViewById(R.id.tv_content)).setText("已连续签到" + count + "天");
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
            // Only exactly 7 opens the success dialog. The streak keeps growing past 7 without
            // opening it again.
            if (count == 7) {
                new SignSuccessDialog(context).show();
            }
        });
    }

    /** SignInActivity has marked today as signed by now, so its refresh shows that. */
    @Override
    public void dismiss() {
        // Any dismissal posts the event, by the button or otherwise, and only after the dialog is
        // gone.
        super.dismiss();
        EventBus.getDefault().post("updateSign");
    }
}
