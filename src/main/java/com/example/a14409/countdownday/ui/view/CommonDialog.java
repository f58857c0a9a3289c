/*
 * Shows a two-button dialog whose title, content and button labels are passed to the constructor
 * and applied in init, which also wires the buttons. Back presses and touches outside do not close
 * it. Only the cancel button, or the OK button when a listener is set, dismisses it.
 */
package com.example.a14409.countdownday.ui.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.countdownday.R;

/**
 * <p>描述：自定义相关的通用对话框</p>
 */
public class CommonDialog extends BaseDialog {

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancle;
    private TextView tv_ok;
    private String mTitle;
    private String mContent;
    private String mOkStr;
    private String mCancleStr;
    private onClickListener mOnClickListener;
    private onBackListener mOnBackListener;

    public CommonDialog(Context context, String title, String content, String okStr, String cancleStr) {
        super(context);
        mTitle = title;
        mContent = content;
        mOkStr = okStr;
        mCancleStr = cancleStr;
    }

    @Override
    protected void init() {
        // With setCancelable(false), the super call in onBackPressed does not close the dialog
        // either.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancle = findViewById(R.id.tv_cancle);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the OK button does nothing, not even dismiss; with one, the
                // dialog is dismissed before the callback runs.
                if (mOnClickListener != null) {
                    dismiss();
                    mOnClickListener.onClick();
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel always dismisses and calls no listener.
                dismiss();
            }
        });
        if (!TextUtils.isEmpty(mTitle)) {
            tv_title.setText(mTitle);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            // An empty title is GONE and takes no space, while empty content below is INVISIBLE
            // and keeps its space.
            tv_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mContent)) {
            tv_content.setText(mContent);
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.INVISIBLE);
        }
        // Null or empty button labels leave the text from the dialog_common layout in place.
        if (!TextUtils.isEmpty(mOkStr)) {
            tv_ok.setText(mOkStr);
        }
        if (!TextUtils.isEmpty(mCancleStr)) {
            tv_cancle.setText(mCancleStr);
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
    public void setOnBackListener(onBackListener onBackListener) {
        mOnBackListener = onBackListener;
    }

    public interface onClickListener {
        void onClick();
    }

    public interface onBackListener {
        void onBackListener();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_common;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected float setWidthScale() {
        return 0.8f;
    }
}
