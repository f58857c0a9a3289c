/*
 * Asks the user to confirm a deletion. The back key and outside taps are turned off, so the dialog
 * closes only through its two buttons. Each button calls its method on the OnClick callback and
 * then dismisses.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.a14409.countdownday.R;

public class DeleteDialog extends Dialog {
    private Context mContext;
    OnClick onClick;

    public DeleteDialog(Context context, OnClick onClick) {
        super(context);
        mContext = context;
        this.onClick = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_delete, null);
        setContentView(view);
        // With both cancel paths off, every close goes through one of the two callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //取消
        Button bt_left = view.findViewById(R.id.bt_left);
        //确认
        Button bt_right = view.findViewById(R.id.bt_right);

        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it can still act while the dialog is
                // showing.
                onClick.onLeftClick();
                dismiss();
            }
        });
        bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onRight();
                dismiss();
            }
        });
    }

    /**
     * onLeftClick is the cancel button and onRight is the confirm button.
     */
    public interface OnClick {
        void onLeftClick();

        void onRight();
    }

}
