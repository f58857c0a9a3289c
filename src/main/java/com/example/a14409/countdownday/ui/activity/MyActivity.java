/*
 * Wraps the login library's MyFragment in the activity_my layout and adds a back button that
 * finishes the activity. loadViewLayout does all the setup, and the other BaseActivity hooks are
 * empty.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.utils.Contants;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.fragment.MyFragment;

public class MyActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_my;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FragmentManager manager = getSupportFragmentManager();
        // The fragment receives ADConstant.KF_NUMBER, two Contants values, this class's name twice
        // and a fixed label. It also gets a menu callback that ignores every resId passed to it.
        MyFragment myFragment = MyFragment.newInstance(ADConstant.KF_NUMBER, Contants.WE_CHAT_ID, Contants.ONE_LOGIN, MyActivity.class.getName(), MyActivity.class.getName(), "小程序", new MyFragment.OnCustomMenuClick() {
            @Override
            public void OnCustomMenuClick(String resId) {

            }
        });
        // Because the content container is replaced, a repeat call swaps in a fresh fragment
        // rather than stacking a second one.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.content, myFragment);
        fragmentTransaction.commit();

    }
}
