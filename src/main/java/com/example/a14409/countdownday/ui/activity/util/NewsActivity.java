/*
 * Shows a web page in a WebFragment placed in the content container, passing ADConstant.WEBURL
 * under the "url" argument key. The activity has no fields and leaves the other BaseActivity hooks
 * empty.
 */
package com.example.a14409.countdownday.ui.activity.util;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.constant.ADConstant;
import com.example.a14409.countdownday.ui.fragment.WebFragment;

public class NewsActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_news;
    }

    @Override
    protected Activity getContext() {
        return this;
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
    protected void loadViewLayout() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WebFragment webFragment = new WebFragment();
        // The argument bundle is attached before the transaction commits, so the fragment carries
        // it from the moment it is added. Any other value the fragment needs must also go into
        // this bundle before setArguments.
        Bundle bundle = new Bundle();
        bundle.putString("url", ADConstant.WEBURL);
        webFragment.setArguments(bundle);
        transaction.replace(R.id.content, webFragment);
        transaction.commit();

    }



}
