package com.snmi.login.ui.bean;

import java.util.List;

/** Stand-in for the maker's invited-friends answer. */
public class FriendBean {
    private List<Object> detail;

    public List<Object> getDetail() {
        return detail;
    }
}
