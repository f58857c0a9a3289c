/*
 * Hosts a WebFragment in the content container of the activity_calendar layout, the same layout
 * CalendarActivity uses. Unlike NewsActivity, it sets no argument bundle on the fragment, so no
 * "url" value is passed in. The other BaseActivity hooks are left empty.
 */
package com.example.a14409.countdownday.ui.activity.util;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.fragment.WebFragment;

public class WorkActivity extends BaseActivity {


    /**
     * Filled by ButterKnife, but loadViewLayout addresses the container by its id, so this field
     * is not read here.
     */
    @BindView(R.id.content)
    FrameLayout content;

    @Override
    protected int getContentId() {
        return R.layout.activity_calendar;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void loadViewLayout() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WebFragment webFragment = new WebFragment();
        // replace clears anything already in the container. The transaction is committed at once
        // without a back-stack entry, so back closes the activity.
        transaction.replace(R.id.content, webFragment);
        transaction.commit();

    }

}
