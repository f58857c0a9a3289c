/*
 * Shows the user's nickname and sign-out row, and handles every row through onViewClicked, which
 * branches on the clicked view's id. Sign-out and account deletion change the stored login, then
 * showUser redraws the user area from it. The agreement rows fetch their address on an IO thread
 * before opening it, the feedback row starts a mail draft, and the ad row flips a stored flag.
 * processLogic reads titleTv and login_out, so those fields must be set before it runs.
 */
package com.example.a14409.countdownday.ui.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.ui.AppPrivacyBean;
import com.example.a14409.countdownday.ui.view.CommonDialog;
import com.example.a14409.countdownday.utils.APIConstant;
import com.example.a14409.countdownday.utils.SmToast;
import com.example.a14409.countdownday.utils.UtilHelper;
import com.google.gson.Gson;
import com.snmi.login.ui.utils.SharedPUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Account and about: sign out, feedback, the user and privacy agreements, version, deleting the
 * account, the ICP filing and the ad setting.
 */
public class MoreSettingActivity extends BaseActivity {
    View login_out;
    ImageView ivBack;
    ImageView titleMenu;
    ImageView ivAdd;
    TextView titleTv;
    ImageView userLogo;
    RelativeLayout userArea;
    RelativeLayout userGroup;
    RelativeLayout moreFeedback;
    RelativeLayout moreAgreementUser;
    RelativeLayout moreAgreementServer;
    RelativeLayout moreCheckUpdate;
    RelativeLayout more_delete_account;
    LinearLayout llMain;
    RelativeLayout rlIpc;
    TextView tvIpc;

    @Override
    protected int getContentId() {
        return R.layout.activity_more_setting;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        titleTv.setText("更多设置");
        showUser();
    }

    @Override
    protected void setListener() {
    }

    /**
     * Reads the login flag once and uses it for both the sign-out row and the name label, so the
     * two always agree; it runs at start and after every sign-out.
     */
    private void showUser() {
        boolean loggedIn = SharedPUtils.getUserSuccess(this);
        login_out.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_user_name)).setText(loggedIn ? SharedPUtils.getUserLogin(this).getNickname() : "未登录");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.login_out) {
            SharedPUtils.logout(this);
            SmToast.toast("已退出登录");
            showUser();
        } else if (id == R.id.more_delete_account) {
            // Without a login there is no account to remove, so the user is sent to sign in
            // instead of seeing the dialog.
            if (!SharedPUtils.getUserSuccess(this)) {
                UtilHelper.goToLoginActivity(this);
                return;
            }
            CommonDialog dialog = new CommonDialog(this, "注销账号", "注销后账号的会员和记录都将清除", "注销", "取消");
            // Confirming runs the same sign-out and redraw as the sign-out row.
            dialog.setOnClickListener(() -> {
                SharedPUtils.logout(this);
                showUser();
            });
            dialog.show();
        } else if (id == R.id.more_agreement_user || id == R.id.more_agreement_server) {
            // true picks the user agreement's address; the server row gets the privacy address.
            openAgreement(id == R.id.more_agreement_user);
        } else if (id == R.id.more_check_update) {
            SmToast.toast("当前版本 " + AppUtils.getAppVersionName());
        } else if (id == R.id.more_feedback) {
            // The mailto: address has no recipient, so the mail app opens a draft with only the
            // subject filled in.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "意见反馈"));
        } else if (id == R.id.rl_ipc) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")));
        } else if (id == R.id.rl_ad_set) {
            // SPStaticUtils.getBoolean returns false for an unset key, so the first tap stores
            // true and shows the turned-on message; each later tap inverts the stored value.
            boolean open = !SPStaticUtils.getBoolean(APIConstant.ISOPENAD);
            SPStaticUtils.put(APIConstant.ISOPENAD, open);
            SmToast.toast(open ? "已开启个性化推荐" : "已关闭个性化推荐");
        }
    }

    /** Asks the app server for the agreement's address and opens it. */
    private void openAgreement(boolean user) {
        // The request runs on ThreadUtils' IO pool, and the SimpleTask callbacks run back on the
        // main thread, where startActivity and the toast belong.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<AppPrivacyBean>() {
            @Override
            public AppPrivacyBean doInBackground() throws Throwable {
                String body = OkHttpUtils.get().url(APIConstant.GETAPPPRIVACYURI).build().execute().body().string();
                return new Gson().fromJson(body, AppPrivacyBean.class);
            }

            @Override
            public void onSuccess(AppPrivacyBean bean) {
                // A missing bean, missing data or missing address all end the same way as a failed
                // request.
                String url = bean == null || bean.getData() == null ? null
                        : user ? bean.getData().getAppUserUrl() : bean.getData().getAppPrivacyUrl();
                if (url == null) {
                    onFail(null);
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

            @Override
            public void onFail(Throwable t) {
                SmToast.toast("网络异常，请稍后再试");
            }
        });
    }
}
