/*
 * A daily sign-in screen that shows a stored day count (0 to 7) as a number, a percentage label
 * and seek bar progress. The count comes from SPStaticUtils under
 * ServiceUtils.SP_KEY_SIGN_DAY_COUNT. A second per-day key, "sign_date" plus today's "yyyy-MM-dd"
 * date, marks today as done. Clicking the button shows ServiceUtils' sign dialog and writes that
 * key. An EventBus "updateSign" message repeats the onResume refresh, so the screen follows a
 * count changed elsewhere.
 */
package com.example.a14409.countdownday.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.view.SignSuccessDialog;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.ServiceUtils;
import com.snmi.baselibrary.activity.BaseActivity;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.utils.HelpUtils;
import com.snmi.login.ui.utils.SharedPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.tv_sign_in)
    TextView tv_sign_in;
    @BindView(R.id.tv_sign_num2)
    TextView tv_sign_num2;
    @BindView(R.id.tv_sign_num_more)
    TextView tv_sign_num_more;
    @BindView(R.id.tv_sign_num3)
    TextView tv_sign_num3;

    @BindView(R.id.sb_sign)
    AppCompatSeekBar sb_sign;
    @BindView(R.id.finish_head)
    ImageView finish_head;
    Unbinder bind;
    /**
     * This holds the count as last read in initData or onResume. The click handler reads its own
     * fresh copy but checks this field when choosing the button text.
     */
    int count;

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy. Without it, the "updateSign"
        // refresh would never arrive.
        EventBus.getDefault().register(this);
        bind = ButterKnife.bind(this);
        // The seek bar is disabled because it only shows progress.
        sb_sign.setEnabled(false);

        // Both banner callbacks are empty, so closing the banner or choosing its VIP action does
        // nothing on this screen.
        HelpUtils.showBannerLayout(this,null, "YOUR_BANNER_AD_ID", ADConstant.GDT_BANNER_HOME_MESSAGE, ADConstant.KS_BANNER_HOME_MESSAGE, new HelpUtils.OnBannerClick() {
            @Override
            public void close() {

            }

            @Override
            public void goToVIP() {

            }
        });
    }

    @Override
    protected void initData() {
        count = SPStaticUtils.getInt(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, 0);
        // The dialog appears only at exactly 7 days and only for users who are not VIP.
        if (count == 7 && !SharedPUtils.getIsVip(this)) {
            new SignSuccessDialog(this).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is re-read on each resume so the labels follow the stored value, including
        // after the sign dialog or an "updateSign" event.
        count = SPStaticUtils.getInt(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, 0);
        Log.i("snmitest", "onResumeonResumeonResume" + count);
        tv_sign_num2.setText(count + "");
        tv_sign_num_more.setText(count + "");
        if (count == 7) {
            tv_sign_num3.setText("99%");
            tv_sign_in.setText("已签到");
            tv_sign_in.setBackgroundResource(R.drawable.bg_sign_gray);
        } else {
            tv_sign_in.setText("立即签到");
            // The label rises by 14 per day, so count 3 shows "42%". Counts outside 0 to 7 leave
            // the label as it was.
            if (count == 0) {
                tv_sign_num3.setText("0%");
                sb_sign.setProgress(0);
            } else if (count == 1) {
                tv_sign_num3.setText("14%");
            } else if (count == 2) {
                tv_sign_num3.setText("28%");
            } else if (count == 3) {
                tv_sign_num3.setText("42%");
            } else if (count == 4) {
                tv_sign_num3.setText("56%");
            } else if (count == 5) {
                tv_sign_num3.setText("70%");
            } else if (count == 6) {
                tv_sign_num3.setText("84%");
            }
            tv_sign_in.setBackgroundResource(R.drawable.bg_sign);

        }
        // Progress is count × 14, so 7 days gives 98.
        sb_sign.setProgress(count * 14);
        // Any non-empty value under today's key overrides the branch above and greys the button,
        // even when fewer than 7 days are counted.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("sign_date" + DateUtils.l2s(System.currentTimeMillis(), "yyyy-MM-dd")))) {
            tv_sign_in.setBackgroundResource(R.drawable.bg_sign_gray);
            tv_sign_in.setText("已签到");
        }
    }

    @Override
    protected void initListener() {
        tv_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUtils.report("btn_sign");
                // This local shadows the field and is read fresh from preferences on each click.
                int count = SPStaticUtils.getInt(ServiceUtils.SP_KEY_SIGN_DAY_COUNT, 0);
                // After 7 days the button does nothing.
                if (count == 7) {
                    return;
                }
                // Signing goes ahead only when today's key does not already hold today's date. The
                // write below stores exactly that, so a second click on the same day is ignored.
                if (!SPStaticUtils.getString("sign_date" + DateUtils.l2s(System.currentTimeMillis(), "yyyy-MM-dd")).equals(DateUtils.l2s(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                    ServiceUtils.showSignDialog(SignInActivity.this);
                    tv_sign_in.setBackgroundResource(R.drawable.bg_sign_gray);
                    // This checks the field from the last refresh, not the fresh local count.
                    if (SignInActivity.this.count == 7) {
                        tv_sign_in.setText("已签到");
                    } else {
                        tv_sign_in.setText("立即签到");
                    }
                    SPStaticUtils.put("sign_date" + DateUtils.l2s(System.currentTimeMillis(), "yyyy-MM-dd"), DateUtils.l2s(System.currentTimeMillis(), "yyyy-MM-dd"));
                }
            }
        });
        finish_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null when initView never ran, so the check avoids a null call.
        if (bind != null) bind.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs the refresh on the UI thread, where the views may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(String msg) {
        if (msg.equals("updateSign")) {
            onResume();
        }
    }
}
