/*
 * Shows the signed-in user's invite code and invited-friend progress, and offers copy, share and
 * scan actions. processLogic requires a non-empty token extra; without one it opens login and
 * finishes. With a token it chains two network calls. The user-info reply supplies the invite code
 * and a token, and these feed the friend lookup, which fills a progress list padded to ten slots
 * and may show a reward dialog once per card tier. The click handler reads inviteCode, which only
 * the first callback sets.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.adapter.InviteCodeAdapter;
import com.example.a14409.countdownday.ui.adapter.InviteListAdapter;
import com.example.a14409.countdownday.ui.view.VipCardDialog;
import com.example.a14409.countdownday.utils.ClipboardUtils;
import com.example.a14409.countdownday.utils.ShareFileUtils;
import com.example.a14409.countdownday.utils.UtilHelper;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.login.ui.bean.FriendBean;
import com.snmi.login.ui.bean.UserInfoBean;
import com.snmi.login.ui.utils.InviteUtils;
import com.snmi.login.ui.view.GetShareVipDialog;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity {

    /**
     * The adapters are attached to their lists only when data arrives, so both lists stay empty
     * until the callbacks succeed.
     */
    InviteListAdapter inviteListAdapter = new InviteListAdapter();
    InviteCodeAdapter inviteCodeAdapter = new InviteCodeAdapter();
    /**
     * inviteCode, inviteBy and mtoken are filled from the user-info reply and stay null before it
     * arrives.
     */
    String inviteCode;
    String inviteBy;
    String mtoken;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_code)
    RecyclerView rv_code;

    @Override
    protected int getContentId() {
        return R.layout.activity_invite;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getIntent().hasExtra("token") && !TextUtils.isEmpty(getIntent().getStringExtra("token"))) {
            InviteUtils.getUserinfo(getIntent().getStringExtra("token"), new InviteUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object bean) {
                    UserInfoBean userInfoBean = (UserInfoBean) bean;
                    // A missing reply or detail ends the flow here, and both lists are left
                    // without adapters.
                    if (userInfoBean == null || userInfoBean.getDetail() == null) {
                        return;
                    }
                    inviteCode = userInfoBean.getDetail().getInviteCode();
                    inviteBy = userInfoBean.getDetail().getInviteBy();
                    mtoken = userInfoBean.getDetail().getToken();
                    List<String> codes =new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    // The code is split into one string per character so each character gets its
                    // own cell. For example, a code of ABC12 yields five items, and an empty code
                    // gives an empty list.
                    if (!TextUtils.isEmpty(inviteCode)){
                        for (int i = 0; i < inviteCode.length(); i++) {
                            codes.add(String.valueOf(inviteCode.charAt(i)));
                        }
                    }
                    rv_code.setAdapter(inviteCodeAdapter);
                    inviteCodeAdapter.setNewData(codes);
                    // The friend lookup uses the token from the user-info detail rather than the
                    // intent extra, and it starts only after the code list has been set.
                    InviteUtils.getFriendByCode(InviteActivity.this, mtoken, inviteCode, new InviteUtils.ResponseCallBack() {
                        @Override
                        public void onSucces(Object bean) {
                            FriendBean friendBean = (FriendBean) bean;
                            // With no friends the list is ten zeros. Otherwise friends are
                            // numbered from 1 and padded with zeros up to ten; three friends give
                            // 1,2,3 followed by seven 0s. Past ten friends the padding loop runs
                            // zero times, so the list has one entry per friend.
                            if (friendBean == null || friendBean.getDetail() == null|| friendBean.getDetail().size()<=0) {
                                for (int i = 0; i <10; i++) {
                                    titles.add("0");
                                }
                            } else {
                                int size = friendBean.getDetail().size();
                                for (int i = 0; i < friendBean.getDetail().size(); i++) {
                                    titles.add((i + 1) + "");
                                }
                                for (int i = 0; i < 10 - friendBean.getDetail().size(); i++) {
                                    titles.add("0");
                                }
                                // Reward tiers by friend count: 2–4, 5–6, 7–9, and 10 or more each
                                // map to a different card name. A single friend shows no dialog.
                                if (size>0){
                                    if (size>=2&&size<5){
                                        showCardDialog("周卡");
                                    }else if (size>=5&&size<7){
                                        showCardDialog("月卡");
                                    }else if (size>=7&&size<10){
                                        showCardDialog("季卡");
                                    }else if (size>=10){
                                        showCardDialog("终身会员");
                                    }
                                }
                            }
                            rv_list.setAdapter(inviteListAdapter);
                            inviteListAdapter.setNewData(titles);
                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
                }

                @Override
                public void onError(String errJson) {

                }
            });
        } else {
            UtilHelper.goToLoginActivity(mContext);
            finish();
        }

    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void bindViews() {

    }


    @OnClick({R.id.finish_head, R.id.tv_invite_copy, R.id.tv_invite_scan, R.id.tv_invite_share, R.id.tv_invite_in})
    public void onViewClicked(View view) {
        // The two scan-style ids share one branch, and both report the same btn_invite_scan event.
        switch (view.getId()) {
            case R.id.finish_head:
                finish();
                break;
            case R.id.tv_invite_copy:
                ClipboardUtils.copyText(inviteCode);
                ToastUtils.showLong("复制成功");
                Log.i("snmitest","tv_invite_copy="+inviteCode);
                ApiUtils.report("btn_invite_copy");
                break;
            case R.id.tv_invite_scan:
            case R.id.tv_invite_in:
                GetShareVipDialog getShareVipDialog = new GetShareVipDialog(this);
                getShareVipDialog.showDialog(this);
                ApiUtils.report("btn_invite_scan");
                break;
            case R.id.tv_invite_share:
                // The share text is two string resources placed around the invite code, followed
                // by a fixed app page URL.
                ShareFileUtils.shareUrl(this, getString(R.string.str_share1) + inviteCode + getString(R.string.str_share2) + "https://appgallery.huawei.com/app/C100397997?sharePrepath=ag&locale=zh_CN&source=appshare&subsource=C100397997&shareTo=weixin&shareFrom=appmarket");
                ApiUtils.report("btn_invite_share");
                break;
        }
    }
    /**
     * Shows each card's dialog at most once. The preference key includes the card name, defaults
     * to true, and is set to false before the dialog opens, so later friend-list loads at the same
     * tier skip it.
     */
    private void showCardDialog(String cardName){
        boolean firstOpen = SPStaticUtils.getBoolean("showCardDialog"+cardName,true);
        if (firstOpen) {
            SPStaticUtils.put("showCardDialog"+cardName,false);
            new VipCardDialog(this,cardName).show();
        }
    }

}
