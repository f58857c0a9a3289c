/*
 * Hosts a MoreFragment inside the activity_calendar layout. Of the BaseActivity hooks, only
 * loadViewLayout does any work and the rest are empty.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.fragment.MoreFragment;

public class HomeSettingActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_calendar;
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
        // replace swaps out whatever fragment is already in the content container, and commit
        // schedules the change rather than applying it at once.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        MoreFragment fragment = new MoreFragment();
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.commit();
    }
}
