/*
 * Shows a purchase prompt screen with four tappable areas: one closes it, one opens BegActivity,
 * one plays a rewarded video and one starts the VIP flow. The video and VIP choices also record an
 * analytics event. On creation the screen sizes its background image to the screen width at the
 * bitmap's aspect ratio, then calls the ad setup helper.
 */
package com.example.a14409.countdownday.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.AdUtils;
import com.snmi.lib.utils.HelpUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 说明：引导购买
 *
 */
public class GuideBuyActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_buy);
        initView();
        AdUtils.initGDTAd(this);
    }
    private void initView(){
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.ll_video).setOnClickListener(this);
        findViewById(R.id.ll_vip).setOnClickListener(this);
        findViewById(R.id.ll_beg).setOnClickListener(this);

        ImageView iv_content = findViewById(R.id.iv_content);
        // The bitmap is decoded only to read its size. The image height is scaled so the picture
        // fills the screen width without distortion. For example, a 750x1334 bitmap on a
        // 1080-pixel-wide screen gives 1080*1334/750 = 1920 after integer division.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_guide_buy_bg);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int realHeight = (screenWidth * height) / width;
        ViewGroup.LayoutParams vgLayout = iv_content.getLayoutParams();
        vgLayout.height = realHeight;
        iv_content.setLayoutParams(vgLayout);
    }

    @Override
    public void onClick(View view) {
        // All four registered views share this one handler, so the branch is chosen by view id,
        // and unknown ids do nothing.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ll_beg:
                startActivity(new Intent(this, BegActivity.class));
                break;
            case R.id.ll_video:
                MobclickAgent.onEvent(this,"guide_buy_video");
                AdUtils.ShowRewardVideo(this, "");
                break;
            case R.id.ll_vip:
                MobclickAgent.onEvent(this,"guide_buy_vip");
                HelpUtils.onVipClick(this);
                break;
            default:
                break;
        }
    }

}
