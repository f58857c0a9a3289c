/*
 * Screen that invites the user to open a mini program. The back button simply finishes. Tapping
 * the iv_ok image reports a click event, opens a fixed mini program page via
 * Utils.gotoMiniProgram, and finishes. All BaseActivity hooks other than getContentId,
 * loadViewLayout and getContext are left empty.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.utils.Contants;
import com.example.a14409.countdownday.utils.Utils;
import com.snmi.baselibrary.utils.ApiUtils;

public class TryMiniProgramActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_try_miniprogram;
    }

    @Override
    protected void loadViewLayout() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUtils.report("btn_gongzhonghao_click");
                Utils.gotoMiniProgram(TryMiniProgramActivity.this, Contants.WX_MINIPROGRAM_ID,"pages/my/item/index");
                // Finishing right after the launch means returning to the app does not land back
                // on this screen.
                finish();
            }
        });
        ImageView iv = findViewById(R.id.iv_ok);
        // The animated GIF is loaded from a remote URL into the same iv_ok view that carries the
        // click listener, so the image itself acts as the button.
        Glide.with(this).asGif().load("http://cdn.example/b8aaf815-925e-449f-8daa-179cb062975a.gif").into(iv);
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected Activity getContext() {
        return this;
    }
}
