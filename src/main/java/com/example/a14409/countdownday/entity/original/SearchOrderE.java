/*
 * Two sort orders, each with a label returned by toString; the choice is stored through SPUtil
 * under "sql_order" as the constant name.
 */
package com.example.a14409.countdownday.entity.original;

import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.SPUtil;

public enum SearchOrderE {
    ORDER_CREATE("按照添加日期排序"),
    ORDER_TIME("按照目标日期排序");

    private String mShow;
    SearchOrderE(String show) {
        mShow = show;
    }

    public String getShow() {
        return mShow;
    }

    @Override
    public String toString() {
        return mShow;
    }

    /**
     * Names matching no constant fall back to ORDER_TIME, the same value instanceSp passes to
     * SPUtil as its default, so instance and instanceSp share one default.
     */
    public static SearchOrderE instance(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return ORDER_TIME;
        }
    }

    public static SearchOrderE instanceSp() {
        try {
            return valueOf((String) SPUtil.get(MyApplication.getAppContext(), "sql_order", ORDER_TIME.name()));
        } catch (IllegalArgumentException e) {
            return ORDER_TIME;
        }
    }

    public static void saveSp(SearchOrderE order) {
        SPUtil.put(MyApplication.getAppContext(), "sql_order", order.name());
    }
}
