/*
 * Shows selectable countdown cards, each a StartBean holding a name, a message and a date string
 * in the 年月日 pattern. convert parses the date, counts the days from now with DateCalculatorUtil
 * and prints that count plus one. The isSelect flag switches the text colors and background images
 * between the selected look and the plain look. StartBean.select only toggles that flag; redrawing
 * the row is left to whoever calls it.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.a14409.countdownday.R;

import java.util.Date;

import time.DataFormatUtils;
import time.DateCalculatorUtil;

public class StartAdapter extends BaseQuickAdapter<StartAdapter.StartBean, BaseViewHolder> {

    public StartAdapter() {
        super(R.layout.item_start);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartBean item) {

        if(!TextUtils.isEmpty(item.time)){
            // The date string must match yyyy年MM月dd日. What a mismatch produces depends on
            // DataFormatUtils.parseToDate.
            Date date= DataFormatUtils.parseToDate(item.time,"yyyy年MM月dd日");
            long days= DateCalculatorUtil.betweenTotalDays(new Date(),date);
            // One is added to the day count, so a betweenTotalDays result of 4 is shown as 5 days.
            helper.setText(R.id.item_start_name,String.format("距离  %s  还有%d天",item.name,days+1));
            helper.setText(R.id.item_start_msg,item.msage);
        }else{
            // A null or empty time skips parsing and shows 0 days.
            helper.setText(R.id.item_start_name, String.format("距离  %s  还有%d天",item.name,0));
            helper.setText(R.id.item_start_msg,item.msage);
        }

        // Both branches set every color and background because recycled holders keep whatever the
        // previous row set.
        if(item.isSelect){
            helper.setTextColor(R.id.item_start_msg, Color.WHITE);
            helper.setTextColor(R.id.item_start_name, Color.WHITE);
            helper.setBackgroundResource(R.id.item_start_space,R.drawable.item_bg_select);
            helper.setBackgroundResource(R.id.item_start_btn,R.mipmap.item_select);
        }else{
            // Fixed ARGB text colors for the unselected state, replacing the white used when
            // selected.
            helper.setTextColor(R.id.item_start_msg, 0xFF808292);
            helper.setTextColor(R.id.item_start_name, 0xFF454B5D);
            helper.setBackgroundResource(R.id.item_start_space,R.drawable.item_bg_unselect);
            helper.setBackgroundResource(R.id.item_start_btn,R.mipmap.item_unselect);
        }
    }

    public static class StartBean{
        String name;
        String msage;
        String time;
        boolean isSelect=false;

        public StartBean(String name,String msage,String time){
            this.name=name;
            this.msage=msage;
            this.time=time;
        }

        public StartBean(String name,String msage,String time,boolean isSelect){
            this.name=name;
            this.msage=msage;
            this.time=time;
            this.isSelect=isSelect;
        }

        /**
         * Flips the flag rather than setting it, so two calls restore the original state.
         */
        public void select(){
            isSelect = !isSelect;
        }

        public boolean isSelect(){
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
