/*
 * Binds an invite code to the signed-in user. The code field is pre-filled from the clipboard when
 * the text there looks like a code or a share message. The confirm button first checks the code
 * length. It then opens login if there is no token, or sends the code with the token through
 * InviteUtils and shows the result as a toast. The back key and outside taps are off, so the
 * dialog closes only through a button.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.ClipboardUtils;
import com.example.a14409.countdownday.utils.UtilHelper;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.login.ui.utils.InviteUtils;

public class InviteBindDialog extends Dialog {
    private Context mContext;
    /**
     * The login token passed in. When it is empty, confirming opens the login screen instead of
     * sending a request.
     */
    String token;
    /**
     * Holds the code taken from the clipboard, which is copied into the edit field.
     */
    String code;

    public InviteBindDialog(Context context, String token) {
        super(context);
        mContext = context;
        this.token = token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_invite_bind, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //取消
        Button bt_left = view.findViewById(R.id.bt_left);
        //确认
        Button bt_right = view.findViewById(R.id.bt_right);
        EditText et_code = view.findViewById(R.id.et_code);

        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Clipboard text of exactly six characters is used as is. Text containing str_share1 gives
        // its characters 27 to 32 when it is that long. Otherwise code keeps its earlier value,
        // which is null at first.
        if (ClipboardUtils.getText() != null) {
            if (ClipboardUtils.getText().length() == 6) {
                code = (String) ClipboardUtils.getText();
            } else if (ClipboardUtils.getText().toString().contains(mContext.getString(R.string.str_share1)) && ClipboardUtils.getText().length() >= 33) {
                code = ClipboardUtils.getText().toString().substring(27, 33);
            }
            et_code.setText(code);

            Log.i("snmitest", "tv_invite_copy=" + code);
        }
        bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a minimum of six characters is enforced; longer text is sent as typed. A
                // failed check keeps the dialog open.
                if (et_code.getText() == null || TextUtils.isEmpty(et_code.getText().toString()) || et_code.getText().toString().length() < 6) {
                    ToastUtils.showLong("邀请码格式不正确！");
                    return;
                }
                // This path returns before dismiss, so the dialog stays open behind the login
                // screen.
                if (TextUtils.isEmpty(token)) {
                    UtilHelper.goToLoginActivity((Activity) mContext);
                    return;
                } else {
                    // dismiss below runs as soon as this call returns, so the success and error
                    // toasts come from the callback and do not depend on the dialog still showing.
                    InviteUtils.bindInvite(mContext, token, et_code.getText().toString(), new InviteUtils.ResponseCallBack() {
                        @Override
                        public void onSucces(Object beanBase) {
                            // Stores false under the "bindInvite" preference key after a
                            // successful bind.
                            SPStaticUtils.put("bindInvite", false);
                            ToastUtils.showLong("激活成功！");
                            ApiUtils.report("btn_invite_success");
                        }

                        @Override
                        public void onError(String msg) {
                            // A server message is shown when one is given; otherwise a generic
                            // failure text is used.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showLong("激活失败！");
                            } else {
                                ToastUtils.showLong(msg);
                            }
                        }
                    });
                }
                dismiss();
            }
        });
    }

}
