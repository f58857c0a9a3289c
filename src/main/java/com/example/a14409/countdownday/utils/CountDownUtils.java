/*
 * Drives a countdown label: each tick writes the remaining time as minutes:seconds into the given
 * TextView, and when time runs out it shows "领取" and stores false under the
 * "treasure_task_countdown_start" preference key. Callers must call start() for ticks to begin, as
 * with any CountDownTimer.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;

public class CountDownUtils extends CountDownTimer {
    private TextView mTextView;
    private Context mContext;
    /**
     * @param millisInFuture    总时间 millisInFuture
     * @param countDownInterval 间隔时间countDownInterval
     */
    public CountDownUtils(TextView mTextView, long millisInFuture, long countDownInterval,Context mContext) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.mContext = mContext;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // 将毫秒数转化为分:秒格式，一位数时补零
        long m = millisUntilFinished/1000/60;
        String minutes = m + "";
        if (minutes.length() == 1) {
            minutes = "0" + m;
        }
        long s = millisUntilFinished/1000%60;
        String second = s + "";
        // Only one-digit values get a leading zero, so 7 becomes "07" and 42 stays "42".
        if (second.length() == 1) {
            second = "0" + s;
        }
        mTextView.setText(minutes + ":" + second);
    }

    @Override
    public void onFinish() {
        // The preference is written only on a natural finish. Calling cancel() skips onFinish, so
        // the flag is left unchanged.
        mTextView.setText("领取");
        SPStaticUtils.put("treasure_task_countdown_start", false);
    }
}
