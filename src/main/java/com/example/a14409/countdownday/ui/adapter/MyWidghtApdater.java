/*
 * Lists countdown entries inside the widget setup screen. Tapping an entry's right-hand area binds
 * that entry to the widget being configured. The click handler saves a WidgetBean, redraws the
 * widget, returns RESULT_OK with the widget id, finishes the screen and records an analytics
 * event, in that order. context must be a WidgetActivity, because the handler casts it to one.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.Utils;
import com.example.a14409.countdownday.widght.MyDayWidget;
import com.example.a14409.countdownday.widght.WidgetActivity;
import com.example.a14409.countdownday.widght.WidgetBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MyWidghtApdater extends RecyclerView.Adapter<MyWidghtApdater.MyWidgetHolder> {
    private List<CompileData> mDataList;
    private Context context;
    /**
     * Id of the widget being configured. It comes from the constructor and is the same for every
     * row.
     */
    private int mAppWidgetId;

    public void setmDataList(List<CompileData> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    /**
     * 外界添加数据
     */
    public void addUpdate(CompileData compileData) {
        // mDataList must be non-null here; this method does not create it.
        mDataList.add(compileData);
        notifyDataSetChanged();
    }

    public MyWidghtApdater(Context context, List<CompileData> dataList, int mAppWidgetId) {
        this.context = context;
        this.mDataList = dataList;
        this.mAppWidgetId = mAppWidgetId;
    }

    @Override
    public MyWidgetHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = View.inflate(context, R.layout.recycler_widget_item, null);
        MyWidgetHolder holder = new MyWidgetHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyWidgetHolder holder, int position) {
        final CompileData compileData = mDataList.get(position);
        holder.tv_name.setText(compileData.headline);
        holder.tv_date.setText(compileData.date);
        // When dateDiff returns "0", the row shows "已过去" with dateDiffOut days. Otherwise it shows
        // "还有" with dateDiff days.
        if (Utils.dateDiff(compileData.date, compileData.showType).equals("0")) {
            holder.tv_now.setText("已过去");
            holder.tv_count.setText(Utils.dateDiffOut(compileData.date, compileData.showType));
        } else {
            holder.tv_now.setText("还有");
            holder.tv_count.setText(Utils.dateDiff(compileData.date, compileData.showType));
        }


        // bgcolor must be a colour string that Color.parseColor accepts, such as "#RRGGBB".
        // Otherwise binding throws.
        holder.tv_count.setTextColor(Color.parseColor(compileData.bgcolor));
        holder.rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pairs the widget id with the entry's id, title, colour, date and date type.
                WidgetBean bean = new WidgetBean(mAppWidgetId, compileData.compileid,
                        compileData.headline, compileData.bgcolor, compileData.date, compileData.dateType);
                // The binding is stored before the widget is redrawn.
                DBOperateDao.getInstance(context).addWidgetData(bean);
                MyDayWidget.updateAppWidget(context, AppWidgetManager.getInstance(context), mAppWidgetId);
                Intent resultValue = new Intent();
                // The widget host reads this id from the result. Without RESULT_OK carrying the
                // id, the widget is not placed.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                //把返回的值传进去
                ((WidgetActivity) context).setResult(Activity.RESULT_OK, resultValue);
                ((WidgetActivity) context).finish();
                //umeng统计
                MobclickAgent.onEvent(MyApplication.getAppContext(), "widget_create", bean.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, while addUpdate needs a non-null list.
        return mDataList == null ? 0 : mDataList.size();
    }


    class MyWidgetHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_right;
        private TextView tv_name;
        private TextView tv_date;
        private TextView tv_count;
        private TextView tv_now;

        public MyWidgetHolder(View itemView) {
            super(itemView);
            // The right-hand area is the only view that gets a click listener.
            rl_right = itemView.findViewById(R.id.right);
            tv_name = itemView.findViewById(R.id.widget_name);
            tv_date = itemView.findViewById(R.id.widget_time);
            tv_count = itemView.findViewById(R.id.widget_day);
            tv_now = itemView.findViewById(R.id.widget_day_s);
        }
    }

}
