package com.snmi.login.ui.bean;

/** Stand-in for the maker's user info answer. */
public class UserInfoBean {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private String inviteCode;
        private String inviteBy;
        private String token;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteBy() {
            return inviteBy;
        }

        public String getToken() {
            return token;
        }
    }
}
