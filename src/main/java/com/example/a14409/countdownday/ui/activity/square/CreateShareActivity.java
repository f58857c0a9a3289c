/*
 * Shows a screen with the header's save button hidden and a fixed title, offering one button that
 * opens the share-selection screen. The back icon and that button each get their own MyOnClick
 * instance, which dispatches by view ID.
 */
package com.example.a14409.countdownday.ui.activity.square;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.umeng.analytics.MobclickAgent;

public class CreateShareActivity extends BaseActivity {

    @BindView(R.id.finish_head)
    ImageView finish_head;
    @BindView(R.id.head_save)
    TextView head_save;
    @BindView(R.id.head_title)
    TextView head_title;
    @BindView(R.id.tv_create_share)
    TextView tv_create_share;


    @Override
    protected int getContentId() {
        return R.layout.activity_create_share;
    }

    @Override
    protected void loadViewLayout() {
        head_save.setVisibility(View.GONE);
        head_title.setText("创建分享");

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void setListener() {
        finish_head.setOnClickListener(new MyOnClick());
        tv_create_share.setOnClickListener(new MyOnClick());
    }

    @Override
    protected Activity getContext() {
        return CreateShareActivity.this;
    }

    /**
     * The close icon only finishes; the create button starts SelectShareActivity, logs an
     * analytics event and finishes this activity, so going back from the next screen skips this
     * one.
     */
    class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // IDs not listed here fall through the switch and do nothing.
            switch (v.getId()) {
                case R.id.finish_head:
                    CreateShareActivity.this.finish();
                    break;
                case R.id.tv_create_share:
                    Intent intent = new Intent(CreateShareActivity.this, SelectShareActivity.class);
                    startActivity(intent);
                    MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_btn_select_share);
                    CreateShareActivity.this.finish();
                    break;
            }

        }
    }
}
