/*
 * Runs a stopwatch with start, pause, reset and lap ("cup") buttons. CircleTimeListener writes the
 * running time into timingText, and recorded laps are listed in a RecyclerView. The visible
 * buttons mirror the timer: start shows while stopped, and pause plus lap show while running.
 * loadViewLayout builds the list, the timer and the click listeners, then registers with
 * LocalEvent.theme; onDestroy removes that registration.
 */
package com.example.a14409.countdownday.ui.activity.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.ui.adapter.MyTimeApdater;
import com.example.a14409.countdownday.ui.view.CircleTimeListener;

import java.util.ArrayList;
import java.util.List;

public class TimerCountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.timing_text)
    TextView timingText;
    @BindView(R.id.rl_crt)
    RelativeLayout rlCrt;
    @BindView(R.id.btn_init)
    ImageView btnInit;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.btn_cup)
    ImageView btnCup;
    @BindView(R.id.btn_pause)
    ImageView btnPause;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.rc_time)
    RecyclerView rcTime;
    private CircleTimeListener circleTimeView;
    /**
     * Backing list shared with the lap adapter; new laps go in through the adapter's addUpdate.
     */
    private List<String> mTimeList = new ArrayList<>();
    private MyTimeApdater myTimeAdapter;


    @Override
    protected int getContentId() {
        return R.layout.activity_timer_count;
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
        btnInit.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        btnPause.setOnClickListener(this);
        btnCup.setOnClickListener(this);
        back.setOnClickListener(this);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    @Override
    protected void loadViewLayout() {
        // A default LinearLayoutManager lays the laps out as a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcTime.setLayoutManager(linearLayoutManager);
        myTimeAdapter = new MyTimeApdater(TimerCountActivity.this, mTimeList);
        rcTime.setAdapter(myTimeAdapter);

        // Created once here and shared by all button handlers, which therefore depend on
        // loadViewLayout having run first.
        circleTimeView = new CircleTimeListener(timingText);
        // Wires the five buttons to onClick only after the adapter and timer used by the handlers
        // exist.
        setListener();
        // Starts in the stopped layout: only start visible.
        btnStart.setVisibility(View.VISIBLE);
        btnPause.setVisibility(View.GONE);
        btnCup.setVisibility(View.GONE);
        // Paired with the unregister in onDestroy.
        LocalEvent.theme.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalEvent.theme.unregister(this);
        // The timer keeps running across a pause, so it is released only here. circleTimeView is
        // assigned only in loadViewLayout, so it is checked for null before recycle().
        if (circleTimeView != null) {
            circleTimeView.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_init:
                circleTimeView.Stop();
                // Reset stops the timer and hands the adapter null to clear the laps, then returns
                // to the stopped layout.
                myTimeAdapter.setmStringList(null);
                btnStart.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
                btnCup.setVisibility(View.GONE);

                break;
            case R.id.btn_start:
                btnStart.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
                btnCup.setVisibility(View.VISIBLE);
                // Guarded so a second start while running does not restart the timer.
                if (!circleTimeView.isRun()) {
                    circleTimeView.Start();
                }
                break;
            case R.id.btn_cup:
                if (circleTimeView.isRun()) {
                    // Cup returns the lap entry for the current time, and the adapter appends it.
                    // While the timer is not running no lap is recorded.
                    myTimeAdapter.addUpdate(circleTimeView.Cup());
                }
                break;
            case R.id.btn_pause:
                // Pause is only called on a running timer, but the buttons return to the stopped
                // layout in either case.
                if (circleTimeView.isRun()) {
                    circleTimeView.Pause();
                }
                btnStart.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
                btnCup.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }


}
