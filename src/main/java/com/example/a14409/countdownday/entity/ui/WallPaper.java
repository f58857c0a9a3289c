/*
 * Record with an integer id and three strings, reachable both through public fields and through
 * getters and setters that read and write the same fields.
 */
package com.example.a14409.countdownday.entity.ui;

import java.io.Serializable;

public class WallPaper implements Serializable {
    public int id;
    public String bgUrl;
    /**
     * A string rather than a boolean, so any text is accepted.
     */
    public String isLock;
    /**
     * Stored as text here, whereas CompileData keeps its createDate as a java.util.Date.
     */
    public String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        return "WallPaper{" +
                "id=" + id +
                ", bgUrl='" + bgUrl + '\'' +
                ", isLock='" + isLock + '\'' +
                ", createDate='" + createDate + '\'' +
                '}';
    }
}
