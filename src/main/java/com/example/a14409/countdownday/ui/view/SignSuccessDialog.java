package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.content.Context;

public class SignSuccessDialog extends Dialog {
    public SignSuccessDialog(Context context) {
        super(context);
    }
}
