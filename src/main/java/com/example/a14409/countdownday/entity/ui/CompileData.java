/*
 * Record of mostly public string fields read and written directly, which also serves as a
 * multi-item entity for the BaseRecyclerViewAdapterHelper adapter: getItemType returns fieldType
 * to choose each row's layout. getType filters the stored category through CompileType.
 */
package com.example.a14409.countdownday.entity.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.a14409.countdownday.entity.original.CompileType;

import java.io.Serializable;
import java.util.Date;

public class CompileData implements Serializable, MultiItemEntity {

    /**
     * Fields are public and most hold text, including flag-like ones such as stick and openLock,
     * so any string is accepted.
     */
    public int compileid;
    public String headline;
    public String type;
    public String bgcolor;
    public String date;
    public String stick;
    public String remind;
    public String remark;
    public String bg_path;

    public Date createDate;
    public String remindDay;

    public String openLock;
    public String dateType;
    public String textColor;
    public String bgUrl;
    public String showType;
    /**
     * Returned by getItemType; stays 0 unless set, and toString does not print it.
     */
    public int fieldType;

    @Override
    public String toString() {
        return "CompileData{" +
                "compileid=" + compileid +
                ", headline='" + headline + '\'' +
                ", type='" + type + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", date='" + date + '\'' +
                ", stick='" + stick + '\'' +
                ", remind='" + remind + '\'' +
                ", remark='" + remark + '\'' +
                ", bg_path='" + bg_path + '\'' +
                ", createDate=" + createDate +
                ", remindDay='" + remindDay + '\'' +
                ", openLock='" + openLock + '\'' +
                ", dateType='" + dateType + '\'' +
                ", textColor='" + textColor + '\'' +
                ", bgUrl='" + bgUrl + '\'' +
                ", showType='" + showType + '\'' +
                '}';
    }

    /**
     * Returns type only when it equals one of CompileType's names; otherwise, including null,
     * returns the fixed label "正计时". Example: "节日" comes back unchanged, "abc" becomes "正计时".
     */
    public String getType() {
        if (CompileType.hasName(type)) {
            return type;
        } else {
            return "正计时";
        }
    }

    public int getCompileid() {
        return compileid;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
