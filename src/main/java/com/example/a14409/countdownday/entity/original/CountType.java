/*
 * Three display modes, each with a label that toString returns; the chosen mode is persisted
 * through SPUtil under the key "count_type" as the constant's name, and read back by instanceSp or
 * getSp.
 */
package com.example.a14409.countdownday.entity.original;

import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.SPUtil;

public enum CountType {
    ONLY_DAY("只显示天"),
    ALL_MINS("显示时分秒"),
    YEAR_AND_DAY("显示年+天");

    private String mShow;
    CountType(String show) {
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
     * Converts a constant name such as "ALL_MINS"; a string matching no constant falls back to
     * ONLY_DAY.
     */
    public static CountType instance(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return ONLY_DAY;
        }
    }

    public static CountType instanceSp() {
        try {
            return valueOf((String) SPUtil.get(MyApplication.getAppContext(), "count_type", ONLY_DAY.name()));
        } catch (IllegalArgumentException e) {
            return ONLY_DAY;
        }
    }

    public static void saveSp(CountType type) {
        SPUtil.put(MyApplication.getAppContext(), "count_type", type.name());
    }

    /**
     * Unlike instanceSp, returns the stored text as is, without checking that it names a constant.
     */
    public static String getSp() {
        return SPUtil.get(MyApplication.getAppContext(), "count_type", ONLY_DAY.name()).toString();
    }
}
