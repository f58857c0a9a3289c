/*
 * Reminder choices, each pairing a label with an offset; the selection is persisted through SPUtil
 * under "remind_time" by constant name, and names matching no constant resolve to DAY_NOW.
 */
package com.example.a14409.countdownday.entity.original;

import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.SPUtil;

public enum RemindTimeE {
    /**
     * Offsets are days × 24 × 60, e.g. DAY_7 = 10080, DAY_3 = 4320, DAY_1 = 1440, DAY_NOW = 0;
     * DAY_EVERY's -1 lies outside that range, so it cannot be confused with any offset.
     */
    DAY_EVERY("每天", -1),
    DAY_7("提前7天", 7 * 24 * 60),
    DAY_3("提前3天", 3 * 24 * 60),
    DAY_1("提前1天", 24 * 60),
    DAY_NOW("当天", 0);

    private String mShow;
    private int mTime;

    RemindTimeE(String show, int time) {
        mShow = show;
        mTime = time;
    }

    public String getShow() {
        return mShow;
    }

    public int getTime() {
        return mTime;
    }

    @Override
    public String toString() {
        return mShow;
    }

    public static RemindTimeE instance(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return DAY_NOW;
        }
    }

    public static RemindTimeE instanceSp() {
        try {
            return valueOf((String) SPUtil.get(MyApplication.getAppContext(), "remind_time", DAY_NOW.name()));
        } catch (IllegalArgumentException e) {
            return DAY_NOW;
        }
    }

    public static void saveSp(RemindTimeE remindTime) {
        SPUtil.put(MyApplication.getAppContext(), "remind_time", remindTime.name());
    }
}
