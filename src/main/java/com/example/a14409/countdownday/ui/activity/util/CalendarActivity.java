/*
 * Shows a month calendar by placing a new CalendarFragment into the content container of the
 * activity_calendar layout; the activity keeps no state of its own and leaves the other
 * BaseActivity hooks empty.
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
import com.haibin.calendarview.calendar.calendar.fragment.CalendarFragment;

public class CalendarActivity extends BaseActivity {


    /**
     * Filled by ButterKnife from the layout, but loadViewLayout addresses the container by its id,
     * so this field is not read here.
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
        // replace removes whatever the container already holds before adding the calendar. The
        // transaction is committed at once and adds no back-stack entry, so back leaves the
        // activity rather than the fragment.
        transaction.replace(R.id.content, CalendarFragment.newInstance());
        transaction.commit();
    }

}
