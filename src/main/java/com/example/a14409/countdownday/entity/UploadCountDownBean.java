/*
 * Carries eight string values as one flat record, with a setter and getter for each and no
 * checking or conversion, so dates, type and ids stay exactly as given, including null. toString
 * lists every field in declaration order, quoting each value.
 */
package com.example.a14409.countdownday.entity;

public class UploadCountDownBean {

    private String createdate;
    private String deviceid;
    private String headline;
    /**
     * Kept as a string, like createdate; nothing here parses or compares the two, so their format
     * is whatever the caller sets.
     */
    private String date;
    /**
     * A plain string, not a CompileType, so any text is accepted here.
     */
    private String type;
    private String remark;
    private String channel;
    private String versionname;

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getVersionname() {
        return versionname;
    }

    /**
     * A null field appears as 'null' inside the quotes, so the output cannot tell a null from the
     * literal text null.
     */
    @Override
    public String toString() {
        return "UploadCountDownBean{" +
                "createdate='" + createdate + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", headline='" + headline + '\'' +
                ", date='" + date + '\'' +
                ", type='" + type + '\'' +
                ", remark='" + remark + '\'' +
                ", channel='" + channel + '\'' +
                ", versionname='" + versionname + '\'' +
                '}';
    }
}
