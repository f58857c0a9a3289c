/*
 * Runs a stopwatch screen: a CircleTimeListener writes the elapsed time into timeText, and four
 * buttons start, pause, record a lap and reset. onCreateView builds the view once, wraps timeText
 * in the timer and routes every button to onClick. onClick keeps the visible buttons in step with
 * the timer state: only start while stopped or paused, pause and lap while running. Laps go into
 * mTimeList through MyTimeApdater.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.ui.adapter.MyTimeApdater;
import com.example.a14409.countdownday.ui.view.CircleTimeListener;
import com.example.a14409.countdownday.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TimingFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.rc_time)
    RecyclerView rcTime;
    @BindView(R.id.timing_text)
    TextView timeText;
    @BindView(R.id.btn_pause)
    ImageView btnPause;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.btn_cup)
    ImageView btnCup;
    @BindView(R.id.btn_init)
    ImageView btnInit;
    CircleTimeListener circleTimeView;
    private List<String> mTimeList = new ArrayList<String>();
    private MyTimeApdater myTimeAdapter;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once. The timer is created after the views are bound because it needs
        // timeText, and the listeners are set after the timer because onClick uses it.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragmet_timing, container, false);
            ButterKnife.bind(this, mRootView);
            initView(mRootView);
            circleTimeView = new CircleTimeListener(timeText);
            setListener();
            btnStart.setVisibility(View.VISIBLE);
            btnPause.setVisibility(View.GONE);
            btnCup.setVisibility(View.GONE);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalEvent.theme.register(this);
        // Applies the current background at once rather than waiting for the first theme event.
        onEvent(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalEvent.theme.unregister(this);
    }

    /**
     * 更换了背景图片
     *
     * @param cmd
     */
    @Subscribe
    public void onEvent(String cmd) {
        // The cmd argument is ignored, so any event on the theme bus repaints the background once
        // the view exists.
        if (mRootView != null) {

            ViewUtils.setBg(mRootView.findViewById(R.id.ll_main_time));
        }
    }


    protected void initView(final View mContentView) {
        // RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcTime.setLayoutManager(manager);
        rcTime.setAdapter(myTimeAdapter = new MyTimeApdater(getActivity(), mTimeList));

    }

    protected void setListener() {
        // 训记录
        btnInit.setOnClickListener(this);
        // Button 开始计时
        btnStart.setOnClickListener(this);
        // Button 暂停计时
        btnPause.setOnClickListener(this);
        // Button 计时记录
        btnCup.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Button 计时记录
            case R.id.btn_cup:
                // A lap is added only while the timer runs, so a tap while paused adds nothing.
                if (circleTimeView.isRun())
                    myTimeAdapter.addUpdate(circleTimeView.Cup());

                break;

            // Button 训记录
            case R.id.btn_init:
                // Reset stops the timer, clears the lap list and returns to the start-only button
                // state.
                circleTimeView.Stop();
                myTimeAdapter.setmStringList(null);
                btnStart.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
                btnCup.setVisibility(View.GONE);

                break;

            // Button 暂停计时
            case R.id.btn_pause:
                // The isRun guard skips pausing when the timer is not running, but the buttons
                // still switch back to the start-only state.
                if (circleTimeView.isRun())
                    circleTimeView.Pause();

                btnStart.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
                btnCup.setVisibility(View.GONE);

                break;

            // Button 开始计时
            case R.id.btn_start:
                btnStart.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
                btnCup.setVisibility(View.VISIBLE);

                // The guard stops a second tap from restarting a timer that is already running.
                if (!circleTimeView.isRun())
                    circleTimeView.Start();

                break;

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleTimeView != null) {
            // Only here: the cached view keeps the running timer across a pause.
            circleTimeView.recycle();
        }
    }
}
