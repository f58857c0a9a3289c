/*
 * Plain bean for one comment with its author details, text and creation time, serialised with its
 * siblings inside a ShareInfo row and ordered by creation time.
 */
package com.example.a14409.countdownday.entity.square;

/**
 * One comment on a shared countdown. The comments are kept in their ShareInfo row, oldest first.
 */
public class CommentInfo implements Comparable<CommentInfo> {
    private String username;
    private int userHeader;
    private int age;
    private int sex;
    private String content;
    /**
     * Creation time as a long, and the only field compareTo reads, so two comments with equal
     * times compare as 0 whatever their content.
     */
    private long creatTime;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(int userHeader) {
        this.userHeader = userHeader;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    /** Oldest first. */
    @Override
    public int compareTo(CommentInfo other) {
        // Long.compare avoids the overflow that a subtraction cast to int could hit; for example
        // 1000 against 2000 gives a negative result, so the 1000 comment sorts first.
        return Long.compare(creatTime, other.creatTime);
    }
}
