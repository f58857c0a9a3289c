/*
 * Binds countdown records (CompileData) into a multi-type list, with one row layout registered for
 * each item type key. For records whose type is 正计时 it fills in the title, the remark, the date
 * (plain or lunar), a day count from Utils.dateDiffOut and a clock row. It also picks backgrounds
 * and visibility from the list position and fieldType. Rows of every type get tap and long-press
 * handlers that pass the row position to the OnItemClick set through setOnItemClick, and they can
 * get a custom text color. The separate list from setData is read only to tell whether the list
 * holds a single row.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.utils.ImageUtils;
import com.example.a14409.countdownday.utils.Utils;

import java.util.Calendar;
import java.util.List;

public class PositiveAdapter extends BaseMultiItemQuickAdapter<CompileData, BaseViewHolder> {
    /**
     * Kept apart from the list given to the base adapter. convert reads it only for the single-row
     * check, so it must be supplied through setData before the top marker can be hidden for a
     * one-row list.
     */
    private List<CompileData> data;

    public void setData(List<CompileData> data) {
        this.data = data;
    }

    /**
     * The context argument is not used. Each item type key, 0, 1 or 2, maps to exactly one layout
     * resource.
     */
    public PositiveAdapter(Context context, List<CompileData> data) {
        super(data);
        addItemType(0, R.layout.recycler_main_item_first);
        addItemType(1, R.layout.recycler_main_item);
        addItemType(2, R.layout.recycler_main_item_old);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CompileData item) {
        //正计时
        if (item.getType().equals("正计时")) {
            // When fieldType is not 2, adapter position 0 gets the highlighted background and the
            // top marker. The marker is hidden again when the setData list has exactly one row.
            // Later positions get the plain item background and no marker.
            if (item.fieldType!=2) {
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundResource(R.id.rl_root, R.drawable.bg_main_first);
                    if (data!=null&&data.size()==1){
                        helper.setVisible(R.id.iv_main_top, false);
                    }else
                    helper.setVisible(R.id.iv_main_top, true);
                } else {
                    helper.setBackgroundResource(R.id.rl_root, R.drawable.shape_circle_alarm_list_item_normal);
                    helper.setVisible(R.id.iv_main_top, false);
                }
            }else {
                helper.setVisible(R.id.iv_main_top, false);
            }
            // A null or empty remark shows the no-remark text instead of a bare prefix.
            if (TextUtils.isEmpty(item.remark)) {
                helper.setText(R.id.tv_remark, "备注：无备注");
            }else {
                helper.setText(R.id.tv_remark, "备注：" + item.remark);
            }
            String dateLabel = "",titleLabel = "";
            // Only fieldType 2 shows the widget_day_s label and puts labels in front of the date
            // and the title. Every other type leaves both prefixes empty.
            if (item.fieldType != 2) {
                helper.setVisible(R.id.widget_day_s, false);
            } else {
                helper.setVisible(R.id.widget_day_s, true);
                dateLabel = "日期：";
                titleLabel = "距离：";
            }
            Log.d("dateeeeeee",item.date);
            // cal holds the current moment, so the hour, minute and second fields show the present
            // wall-clock time, not a difference from item.date.
            Calendar cal=Calendar.getInstance();
            // A dateType of "0" prints the stored date unchanged. Any other value prints it
            // converted by ChineseCalendar.toLunar.
            if (item.dateType.equals("0"))
                helper.setText(R.id.tv_date_week, dateLabel + item.date);
            else
                helper.setText(R.id.tv_date_week, dateLabel + ChineseCalendar.toLunar(item.date));
            helper.setText(R.id.tv_title, titleLabel + item.headline);
            helper.setText(R.id.widget_day_s, "已经");

            helper.setText(R.id.tv_day_value,Utils.dateDiffOut(item.date,item.showType));
            helper.setText(R.id.tv_hou_value, String.format("%02d", cal.get(Calendar.HOUR_OF_DAY)));
            helper.setText(R.id.tv_min_value, String.format("%02d", cal.get(Calendar.MINUTE)));
            helper.setText(R.id.tv_sec_value, String.format("%02d", cal.get(Calendar.SECOND)));
            // ALL_MINS or an empty showType shows the hour-minute-second row, and ONLY_DAY or
            // YEAR_AND_DAY hides it. Any other value leaves the row as the recycled view had it.
            if (!TextUtils.isEmpty(item.showType)){
                if (item.showType.equals(CountType.ALL_MINS.name())){
                    helper.setVisible(R.id.ll_hms,true);
                }else if (item.showType.equals(CountType.ONLY_DAY.name())){
                    helper.setVisible(R.id.ll_hms,false);
                }else if (item.showType.equals(CountType.YEAR_AND_DAY.name())){
                    helper.setVisible(R.id.ll_hms,false);
                }
            }else {
                helper.setVisible(R.id.ll_hms,true);
            }
        }
        // The position is read when the tap happens, not at bind time, so a row that has moved
        // reports its current index. mOnItemClick is called without a null check, so it has to be
        // set before rows can be tapped.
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
                            // Returning true consumes the long press, so the plain click does not
                            // also fire.
                            return true;
                        }
                    });
        // textColor is parsed as a decimal int on every bind and applied to all twelve text views.
        // A non-numeric value throws NumberFormatException.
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
    }

    public OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void OnItemClick(int position);
        void OnItemLongClick(int position);
    }
}
