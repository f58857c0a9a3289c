/*
 * Binds guide cards that show a name, a message, a background image, a selected state and a day
 * count computed from a date string. StartBean holds each card's data. convert turns the time text
 * into a Date and shows the count from today plus one, or "0" when no time is set. The isSelect
 * flag, which select toggles, chooses only between the two button backgrounds.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;

import java.util.Date;

import time.DataFormatUtils;
import time.DateCalculatorUtil;

public class GuideAdapter extends BaseQuickAdapter<GuideAdapter.StartBean, BaseViewHolder> {
    public GuideAdapter() {
        // Only the layout is given, with no starting list, so data must be supplied later through
        // the base adapter.
        super(R.layout.item_guide);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartBean item) {
        if (!TextUtils.isEmpty(item.time)){
            // time must follow the pattern yyyy年MM月dd日, and DataFormatUtils does the parsing.
            Date date = DataFormatUtils.parseToDate(item.time, "yyyy年MM月dd日");
            // One is added to the DateCalculatorUtil result, so a result of 9 is shown as "10".
            helper.setText(R.id.item_start_distance2,""+(DateCalculatorUtil.betweenTotalDays(new Date(),date)+1));
        }else {
            helper.setText(R.id.item_start_distance2,"0");
        }
        helper.setText(R.id.item_start_name,item.name);
        helper.setText(R.id.item_start_msg,item.msage);
        // imgBg stays 0 for beans built with the first or third constructor, so 0 is the resource
        // passed here.
        helper.setBackgroundResource(R.id.item_start_space,item.imgBg);
        if (item.isSelect){
            helper.setBackgroundResource(R.id.item_start_btn, R.drawable.item_select_guide);
        }else {
            helper.setBackgroundResource(R.id.item_start_btn, R.drawable.item_unselect_guide);

        }
    }

    public static class StartBean{
        String name;
        String msage;
        String time;
        /**
         * A card starts unselected unless the third constructor sets this flag.
         */
        boolean isSelect = false;
        int imgBg;

        public StartBean(String name, String msage, String time) {
            this.name = name;
            this.msage = msage;
            this.time = time;
        }

        public StartBean(String name, String msage, String time, int imgBg) {
            this.name = name;
            this.msage = msage;
            this.time = time;
            this.imgBg = imgBg;
        }

        public StartBean(String name, String msage, String time, boolean isSelect) {
            this.name = name;
            this.msage = msage;
            this.time = time;
            this.isSelect = isSelect;
        }

        /**
         * Each call flips the state, so two calls leave it where it began.
         */
        public void select() {
            isSelect = !isSelect;
        }
        public boolean isSelect() {
            return isSelect;
        }
        public String getName() {
            return name;
        }
        public String getTime() {
            return time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMsage() {
            return msage;
        }

        public void setMsage(String msage) {
            this.msage = msage;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getImgBg() {
            return imgBg;
        }

        public void setImgBg(int imgBg) {
            this.imgBg = imgBg;
        }

        /**
         * imgBg is left out of this text.
         */
        @Override
        public String toString() {
            return "StartBean{" +
                    "name='" + name + '\'' +
                    ", msage='" + msage + '\'' +
                    ", time='" + time + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }

}
