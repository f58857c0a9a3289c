/*
 * Builds pickable template days from a fixed table, one list per tab, lets the user toggle them,
 * and saves the picked ones as countdowns. processLogic turns each tab's pairs into
 * GuideAdapter.StartBean items dated by nextDate. showTab swaps which list the single adapter
 * shows and restyles the three tab headers. click routes taps on the back, tab and finish views.
 * save walks all three lists, inserts a Compile row for each selected item, raises
 * Constents.ISRESU and closes.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.original.CompileType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.adapter.GuideAdapter;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Quick add: template days in three tabs; the picked ones are saved as countdowns on their next
 * date.
 */
public class NewCountDownGuideActivity extends BaseActivity {
    /** Per tab: its category, then title and month-day pairs. */
    private static final String[][] TEMPLATES = {
            {"节日", "元旦", "01-01", "情人节", "02-14", "劳动节", "05-01", "儿童节", "06-01", "国庆节", "10-01", "圣诞节", "12-25"},
            {"考试", "高考", "06-07", "中考", "06-15", "寒假", "01-22", "暑假", "06-25"},
            {"生活", "植树节", "03-12", "妇女节", "03-08", "教师节", "09-10", "双十一", "11-11"}};
    ImageView iv_back;
    RelativeLayout rl_tab1;
    RelativeLayout rl_tab2;
    RelativeLayout rl_tab3;
    TextView tv_tab1;
    TextView tv_tab2;
    TextView tv_tab3;
    View v_tab1;
    View v_tab2;
    View v_tab3;
    RecyclerView rl_list;
    View cv_finish;

    private final GuideAdapter adapter = new GuideAdapter();
    /** Each tab's templates, built once so that a pick stays when another tab is shown. */
    private final List<List<GuideAdapter.StartBean>> tabs = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_new_countdown_guide;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        rl_list.setAdapter(adapter);
        // Element 0 of each row is the category, so pairs start at 1 and step by 2. In the second
        // row, i=1 gives 高考 with 06-07 and i=7 gives 暑假 with 06-25. Each row must keep an odd
        // length, category plus whole pairs, or template[i + 1] runs past the end.
        for (String[] template : TEMPLATES) {
            List<GuideAdapter.StartBean> list = new ArrayList<>();
            for (int i = 1; i < template.length; i += 2) {
                list.add(new GuideAdapter.StartBean(template[i], template[0], nextDate(template[i + 1])));
            }
            tabs.add(list);
        }
        // select() changes the bean itself, which save later reads back through tabs, so a pick
        // survives showTab swapping lists. notifyItemChanged redraws just that row.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.getItem(position).select();
            adapter.notifyItemChanged(position);
        });
        // Must come after tabs is filled, because showTab reads tabs.get(index).
        showTab(0);
    }

    @Override
    protected void setListener() {
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_tab1) {
            showTab(0);
        } else if (id == R.id.rl_tab2) {
            showTab(1);
        } else if (id == R.id.rl_tab3) {
            showTab(2);
        } else if (id == R.id.cv_finish) {
            save();
        }
    }

    private void showTab(int index) {
        // Both arrays are in tab order, so positions 0 to 2 match the TEMPLATES rows and the ids
        // handled in click.
        TextView[] titles = {tv_tab1, tv_tab2, tv_tab3};
        View[] lines = {v_tab1, v_tab2, v_tab3};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setText(TEMPLATES[i][0]);
            titles[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.color_theme : R.color.gray));
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        // The adapter is shared; only its data list changes from tab to tab.
        adapter.setNewData(tabs.get(index));
    }

    /** The coming date of a month-day, today included, as yyyy年MM月dd日. */
    static String nextDate(String monthDay) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Zero-padded yyyy-MM-dd strings sort as text in date order. A month-day earlier in the
        // year than today compares lower, so the next year is used. Today's own month-day compares
        // equal and keeps this year.
        String thisYear = String.format("%04d-%s", year, monthDay);
        String now = String.format("%04d-%02d-%02d", year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        if (thisYear.compareTo(now) < 0) {
            year++;
        }
        // monthDay must be MM-dd: characters 0 and 1 are the month and the day starts at 3, so
        // "12-25" gives the year followed by 年12月25日.
        return String.format("%04d年%s月%s日", year, monthDay.substring(0, 2), monthDay.substring(3));
    }

    private void save() {
        SQLCreate sqlCreate = new SQLCreate(this, "Compile");
        // Iterables.concat walks the three tab lists in order without copying them, so picks on
        // every tab are saved, not only on the tab shown.
        for (GuideAdapter.StartBean bean : Iterables.concat(tabs)) {
            if (!bean.isSelect()) {
                continue;
            }
            CompileData countData = new CompileData();
            countData.headline = bean.getName();
            // getMsage is mapped through CompileType.fromName to the stored type name; the bean
            // was built with its tab's category as its second argument.
            countData.type = CompileType.fromName(bean.getMsage()).getName();
            countData.bgcolor = Constents.BgColor[0];
            // Optional fields get empty strings. ShowActivity treats empty remark, textColor,
            // bgUrl and showType as unset.
            countData.stick = "0";
            countData.openLock = "0";
            countData.dateType = "0";
            countData.remark = "";
            countData.textColor = "";
            countData.bgUrl = "";
            countData.showType = "";
            // Turns yyyy年MM月dd日 back into yyyy-MM-dd by replacing each marker once, in order. That
            // is the form ShowActivity compares with today's formatted date.
            countData.date = bean.getTime().replaceFirst("年", "-").replaceFirst("月", "-").replaceFirst("日", "");
            countData.bg_path = "";
            countData.createDate = new Date();
            sqlCreate.Insert(countData);
        }
        // Raised once, after all inserts. It is the same flag ShowActivity raises after a delete
        // or a skin change.
        Constents.ISRESU = true;
        finish();
    }
}
