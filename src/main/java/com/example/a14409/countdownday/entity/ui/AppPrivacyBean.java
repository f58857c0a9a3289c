/*
 * Response envelope holding an integer code, a message and a nested AppPrivacy object with two URL
 * strings, all exposed through plain getters and setters.
 */
package com.example.a14409.countdownday.entity.ui;

import java.io.Serializable;

public class AppPrivacyBean implements Serializable {

    private int code;
    private String Msg;
    private AppPrivacy data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public AppPrivacy getData() {
        return data;
    }

    public void setData(AppPrivacy data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing AppPrivacyBean and cannot
     * be created without one; Java serialization of it also writes that enclosing object.
     */
    public class AppPrivacy implements Serializable {

        private String AppPrivacyUrl;
        private String AppUserUrl;

        public String getAppPrivacyUrl() {
            return AppPrivacyUrl;
        }

        public void setAppPrivacyUrl(String AppPrivacyUrl) {
            this.AppPrivacyUrl = AppPrivacyUrl;
        }

        public String getAppUserUrl() {
            return AppUserUrl;
        }

        public void setAppUserUrl(String AppUserUrl) {
            this.AppUserUrl = AppUserUrl;
        }
    }
}
