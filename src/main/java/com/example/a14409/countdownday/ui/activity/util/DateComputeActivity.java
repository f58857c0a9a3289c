/*
 * Switches between two date-calculation views, DateFrament and DayFragment, shown one at a time in
 * the content container. Two radio buttons choose the view, and a back icon closes the screen.
 * loadViewLayout sets the shared fragmentManager and shows the date view first. Later tab taps
 * reuse that manager, so loadViewLayout must have run before any tab click is handled.
 */
package com.example.a14409.countdownday.ui.activity.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.fragment.DateFrament;
import com.example.a14409.countdownday.ui.fragment.DayFragment;

public class DateComputeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.getDate)
    RadioButton getDate;
    @BindView(R.id.getDays)
    RadioButton getDays;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Assigned in loadViewLayout and reused by every tab switch in onViewClicked.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private DateFrament dateFrament;
    private DayFragment dayFragment;

    @Override
    protected int getContentId() {
        return R.layout.activity_date_compute;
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
        back.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadViewLayout() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, new DateFrament());
        transaction.commit();
        // Checked so the radio selection matches the date view that was just shown.
        getDate.setChecked(true);
    }


    @OnClick({R.id.back, R.id.getDate, R.id.getDays})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.getDate:
                // Each tap builds a new fragment and replaces the current one, so the previous
                // view's state is not kept. Tapping the tab that is already selected also
                // recreates its view.
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content, new DateFrament());
                transaction.commit();
                break;
            case R.id.getDays:
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content, new DayFragment());
                transaction.commit();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // setListener registers only the back icon with this listener, so any other id falls
        // through with no effect.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
