package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.content.Context;

public class SignDialog extends Dialog {
    public SignDialog(Context context) {
        super(context);
    }
}
