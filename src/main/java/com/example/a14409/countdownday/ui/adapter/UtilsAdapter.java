/*
 * Lists utility tools by name and icon, and opens the matching screen when one is tapped. The
 * adapter registers itself as its own item click listener. On a tap it reports the name through
 * NetUtils, logs an analytics event and starts the tool's activity, chosen by the displayed name
 * string.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.util.UtilBean;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.activity.util.CalendarActivity;
import com.example.a14409.countdownday.ui.activity.util.DateComputeActivity;
import com.example.a14409.countdownday.ui.activity.util.TimerCountActivity;
import com.example.a14409.countdownday.utils.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class UtilsAdapter extends BaseQuickAdapter<UtilBean, BaseViewHolder> implements OnItemClickListener {
    private Context mContext;

    public UtilsAdapter(Context context, List<UtilBean> data) {
        super(R.layout.item_util, data);
        mContext = context;
        // Self-registration means no outside listener is needed; registering another listener
        // later replaces this one.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, UtilBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // getSrc is used as a drawable resource id, resolved through the stored context's
        // resources.
        helper.setImageDrawable(R.id.iv_logo, mContext.getResources().getDrawable(item.getSrc()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter passed in, so the position has to index that adapter's
        // current data.
        UtilBean utilBean = (UtilBean) adapter.getData().get(position);
        // The report goes out on every tap, before the name is matched, so names with no case are
        // reported too.
        NetUtils.report(utilBean.getName(), NetUtils.REPORT_TYPE_SHOW);

        // Matching uses the exact display name. If an item is renamed in the data but not here,
        // tapping it does nothing beyond the report.
        switch (utilBean.getName()) {
            case "计时器":
                MobclickAgent.onEvent(MyApplication.getAppContext(), "btn_timer");
                Intent timer = new Intent(mContext, TimerCountActivity.class);
                // startActivity is called without FLAG_ACTIVITY_NEW_TASK, which Android requires
                // from a non-Activity context, so the context given to the constructor has to be
                // an Activity.
                mContext.startActivity(timer);
                break;
            case "日期计算器":
                Intent dateCompute = new Intent(mContext, DateComputeActivity.class);
                mContext.startActivity(dateCompute);
                MobclickAgent.onEvent(MyApplication.getAppContext(), "btn_date_calculator");
                break;
            case "日历":
                MobclickAgent.onEvent(MyApplication.getAppContext(), "btn_calendar");
                Intent calendar = new Intent(mContext, CalendarActivity.class);
                mContext.startActivity(calendar);
                break;
            default:
                break;
        }
    }
}
