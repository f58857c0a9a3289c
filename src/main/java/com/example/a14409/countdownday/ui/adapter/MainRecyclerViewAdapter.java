/*
 * Binds countdown entries to one of three row layouts and fills each row with its title, date,
 * remark, a day count and an hour/minute/second breakdown taken from the current clock. convert
 * picks one of three cases from the strings that Utils.dateDiff and Utils.dateDiffOut return, then
 * colours the row: first white or gray through setTextColor, then the entry's own textColor if it
 * has one. For the row bound at position 0, it reads back the texts it has just set and stores
 * them through SPStaticUtils for the main screen. Clicks and long clicks pass the row's position
 * to mOnItemClick, which must be set through setOnItemClick before any tap.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.ImageUtils;
import com.example.a14409.countdownday.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainRecyclerViewAdapter extends BaseMultiItemQuickAdapter<CompileData, BaseViewHolder> {
    /**
     * This list is separate from the base adapter's list, which starts empty. Its size is read
     * once, to hide the top icon when it holds exactly one entry, so setData has to be kept in
     * step with the list actually shown.
     */
    private List<CompileData> data;

    public void setData(List<CompileData> data) {
        this.data = data;
    }

    public MainRecyclerViewAdapter() {
        // Item types 0, 1 and 2 map to the first-row, normal and old layouts. Any entry shown must
        // report one of these three types.
        super(new ArrayList<CompileData>());
        addItemType(0, R.layout.recycler_main_item_first);
        addItemType(1, R.layout.recycler_main_item);
        addItemType(2, R.layout.recycler_main_item_old);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final CompileData item) {
        // Rows with fieldType 2 never show the top icon. For other rows, the row at position 0
        // gets the first-row background and shows the icon unless data holds a single entry. Every
        // other position gets the normal background with the icon hidden.
        if (item.fieldType != 2) {
            if (helper.getAdapterPosition() == 0) {
                helper.setBackgroundResource(R.id.rl_root, R.drawable.bg_main_first);
                if (data != null && data.size() == 1) {
                    helper.setVisible(R.id.iv_main_top, false);
                } else {
                    helper.setVisible(R.id.iv_main_top, true);
                }
            } else {
                helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_circle_alarm_list_item_normal);
                helper.setVisible(R.id.iv_main_top, false);
            }
        } else {
            helper.setVisible(R.id.iv_main_top, false);
        }
        // An empty or null remark still shows the prefix followed by a fixed placeholder, so the
        // field is never blank.
        if (TextUtils.isEmpty(item.remark)) {
            helper.setText(R.id.tv_remark, "备注：无备注");
        } else {
            helper.setText(R.id.tv_remark, "备注：" + item.remark);
        }
        Log.i("dateeeeeee", "savedata===11=" + item.toString());
        // The labels stay empty unless fieldType is 2. The position-0 block strips these same
        // label strings before saving, so the two must match.
        String titleLabel = "";
        String dateLabel = "";
        // The clock is read once per bind, so the hour, minute and second fields hold the time of
        // binding until the row is bound again.
        Calendar myCalendar = Calendar.getInstance();
        if (item.fieldType != 2) {
            helper.setVisible(R.id.widget_day_s, false);
        } else {
            dateLabel = "日期：";
            titleLabel = "距离：";
            helper.setVisible(R.id.widget_day_s, true);
        }
        // A null dateType, or the value "0", shows item.date as stored. Any other value passes the
        // date through ChineseCalendar.toLunar.
        if (item.dateType != null && !item.dateType.equals("0")) {
            helper.setText(R.id.tv_date_week, dateLabel + ChineseCalendar.toLunar(item.date));
        } else {
            helper.setText(R.id.tv_date_week, dateLabel + item.date);
        }
        helper.setText(R.id.tv_title, titleLabel + item.headline);
        // The hour/minute/second row shows for ALL_MINS or an empty showType and hides for
        // ONLY_DAY and YEAR_AND_DAY. Any other value leaves the visibility that the recycled view
        // already had.
        if (!TextUtils.isEmpty(item.showType)) {
            if (item.showType.equals(CountType.ALL_MINS.name())) {
                helper.setVisible(R.id.ll_hms, true);
            } else if (item.showType.equals(CountType.ONLY_DAY.name())) {
                helper.setVisible(R.id.ll_hms, false);
            } else if (item.showType.equals(CountType.YEAR_AND_DAY.name())) {
                helper.setVisible(R.id.ll_hms, false);
            }
        } else {
            helper.setVisible(R.id.ll_hms, true);
        }
        Log.i("snmitest", "date----" + Utils.dateDiff(item.date, item.showType) + "    " + Utils.dateDiffOut(item.date, item.showType));
        // There are three outcomes. If dateDiff is not "0", the row shows "还有" with dateDiff days.
        // If both diffs are "0" and item.date is not today's yyyy-MM-dd, it shows "还有" with the
        // day count chosen below. Otherwise it shows "已经" with dateDiffOut days.
        if (Utils.dateDiff(item.date, item.showType).equals("0")) {
            if (Utils.dateDiffOut(item.date, item.showType).equals("0") && !DateUtils.formatDate(getContext(), System.currentTimeMillis(), "yyyy-MM-dd").equals(item.date)) {
                helper.setText(R.id.widget_day_s, "还有");
                // In this branch dateDiffOut is "0", so ALL_MINS and an empty showType show 0 days
                // while ONLY_DAY and YEAR_AND_DAY show 1. An unknown showType leaves the old day
                // text in place.
                if (!TextUtils.isEmpty(item.showType)) {
                    if (item.showType.equals(CountType.ALL_MINS.name())) {
                        helper.setText(R.id.tv_day_value, Utils.dateDiffOut(item.date, item.showType));
                    } else if (item.showType.equals(CountType.ONLY_DAY.name())) {
                        helper.setText(R.id.tv_day_value, "1");
                    } else if (item.showType.equals(CountType.YEAR_AND_DAY.name())) {
                        helper.setText(R.id.tv_day_value, "1");
                    }
                } else {
                    helper.setText(R.id.tv_day_value, Utils.dateDiffOut(item.date, item.showType));
                }
                // The remaining time is derived from the current clock. At 14:20:30 it shows 09,
                // 39 and 29.
                helper.setText(R.id.tv_hou_value, String.format("%02d", (23 - myCalendar.get(Calendar.HOUR_OF_DAY))));
                helper.setText(R.id.tv_min_value, String.format("%02d", (59 - myCalendar.get(Calendar.MINUTE))));
                helper.setText(R.id.tv_sec_value, String.format("%02d", (59 - myCalendar.get(Calendar.SECOND))));
                // Counting toward a date uses white text. The elapsed branch below uses gray.
                setTextColor(helper, false);
            } else {
                //已经过去多久
                helper.setText(R.id.widget_day_s, "已经");
                helper.setText(R.id.tv_day_value, Utils.dateDiffOut(item.date, item.showType));
                // The elapsed branch shows the current time of day as-is, so at 14:20:30 the
                // fields read 14, 20 and 30.
                helper.setText(R.id.tv_hou_value, String.format("%02d", (myCalendar.get(Calendar.HOUR_OF_DAY))));
                helper.setText(R.id.tv_min_value, String.format("%02d", myCalendar.get(Calendar.MINUTE)));
                helper.setText(R.id.tv_sec_value, String.format("%02d", myCalendar.get(Calendar.SECOND)));
                setTextColor(helper, true);
            }

        } else {
            //还有多久
            helper.setText(R.id.widget_day_s, "还有");
            helper.setText(R.id.tv_day_value, Utils.dateDiff(item.date, item.showType));
            helper.setText(R.id.tv_hou_value, String.format("%02d", (23 - myCalendar.get(Calendar.HOUR_OF_DAY))));
            helper.setText(R.id.tv_min_value, String.format("%02d", (59 - myCalendar.get(Calendar.MINUTE))));
            helper.setText(R.id.tv_sec_value, String.format("%02d", (59 - myCalendar.get(Calendar.SECOND))));
            setTextColor(helper, false);

        }
        Log.d("adapterrrrr", CountType.getSp());
        // The position is read when the tap happens, not when the row was bound, so it follows any
        // moves made since binding.
        helper.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.OnItemClick(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.rl_root).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemClick.OnItemLongClick(helper.getAdapterPosition());
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            }
        });


        // This runs after setTextColor, so a custom colour replaces the white or gray. It also
        // colours widget_day_s, which setTextColor leaves alone. textColor must be a decimal
        // integer string, or Integer.parseInt throws NumberFormatException.
        if (item != null && !TextUtils.isEmpty(item.textColor)) {
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_title));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_date_week));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_remark));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_day));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_day_value));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_hou));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_hou_value));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_min));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_min_value));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_sec));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.tv_sec_value));
            ImageUtils.setTextColor(getContext(), Integer.parseInt(item.textColor), helper.getView(R.id.widget_day_s));
        }
        // This must stay after every setText above, because it saves the displayed text rather
        // than the raw fields. For example, the title "距离：生日" is saved as "生日", and hour, minute
        // and second values of 09, 39 and 29 are saved as "09时39分29秒". The values are refreshed
        // only when position 0 is bound again.
        if (helper.getAdapterPosition() == 0) {
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_date_week = helper.getView(R.id.tv_date_week);
            TextView day_value = helper.getView(R.id.tv_day_value);
            TextView hour_value = helper.getView(R.id.tv_hou_value);
            TextView minu_value = helper.getView(R.id.tv_min_value);
            TextView sec_value = helper.getView(R.id.tv_sec_value);
            TextView tv_remark = helper.getView(R.id.tv_remark);
            //保存首项数据供主界面banner使用
            SPStaticUtils.put("first_name", tv_title.getText().toString().replace("距离：", ""));
            SPStaticUtils.put("first_distance", day_value.getText().toString() + "天");
            SPStaticUtils.put("first_distance2", hour_value.getText().toString() + "时" +
                    minu_value.getText().toString() + "分" + sec_value.getText().toString() + "秒");
            SPStaticUtils.put("first_endtime", "目标日" + tv_date_week.getText().toString().replace("日期：", ""));
            SPStaticUtils.put("first_bg", item.bgUrl);
            SPStaticUtils.put("first_text_color", item.textColor);
            SPStaticUtils.put("first_id", item.getCompileid());
            SPStaticUtils.put("remark", tv_remark.getText().toString());
        }
    }


    /**
     * The listener is called without a null check, so it must be set before the rows can be
     * tapped.
     */
    public MainRecyclerViewAdapter.OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * Both callbacks receive the adapter position that was read at tap time.
     */
    public interface OnItemClick {//回调接口
        void OnItemClick(int position);

        void OnItemLongClick(int position);
    }


    //true----灰色，false----白色
    private void setTextColor(BaseViewHolder helper, boolean isPast) {

        // Covers eleven views. widget_day_s is not among them, so it keeps whatever colour it had
        // before.
        if (!isPast) {
            helper.setTextColor(R.id.tv_title, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_date_week, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_remark, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_day, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_day_value, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_hou, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_hou_value, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_min, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_min_value, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_sec, MyApplication.getAppContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_sec_value, MyApplication.getAppContext().getResources().getColor(R.color.white));
        } else {
            helper.setTextColor(R.id.tv_title, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_date_week, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_remark, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_day, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_day_value, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_hou, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_hou_value, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_min, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_min_value, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_sec, MyApplication.getAppContext().getResources().getColor(R.color.gray));
            helper.setTextColor(R.id.tv_sec_value, MyApplication.getAppContext().getResources().getColor(R.color.gray));
        }
    }
}
