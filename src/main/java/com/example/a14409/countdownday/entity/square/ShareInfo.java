/*
 * Database entity for one shared countdown, mapped by greenDAO to the SHARE_INFO table through
 * ShareInfoDao. Scalar fields become their own columns, while the comment list passes through the
 * nested CommentsConverter and is stored as one JSON text column. The full constructor is the one
 * the DAO calls when reading a row, taking values in column order, so its parameter order must
 * match the DAO's readEntity. The checked flag lives only in memory.
 */
package com.example.a14409.countdownday.entity.square;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * A countdown shared to the square, with its likes and its comments (kept in the row as JSON).
 */
@Entity
public class ShareInfo {
    /**
     * Values for shareType, which is stored as a plain int column; nothing in the entity checks
     * that a value is one of these three.
     */
    public static final int type_share_exam = 1;
    public static final int type_share_festival = 2;
    public static final int type_share_birthday = 3;

    /**
     * Null until the row is inserted; the DAO then writes the AUTOINCREMENT row id back through
     * setId, and a null id is how the DAO tells a new entity from a stored one.
     */
    @Id(autoincrement = true)
    private Long id;
    private String username;
    private int userHeader;
    private int age;
    private int sex;
    /**
     * Stored as an INTEGER column holding 1 or 0 and read back as true for any non-zero value;
     * likeCount is a separate column.
     */
    private boolean like;
    private int likeCount;
    private String headline;
    private String date;
    private int shareType;
    private long creatTime;
    /**
     * A null list is stored as SQL NULL and read back as null, whereas an empty list round-trips
     * as an empty JSON array.
     */
    @Convert(converter = CommentsConverter.class, columnType = String.class)
    private List<CommentInfo> commentInfos;
    private boolean myself;
    private String remark;
    @Transient
    private boolean checked;

    public ShareInfo(Long id, String username, int userHeader, int age, int sex, boolean like, int likeCount,
                     String headline, String date, int shareType, long creatTime, List<CommentInfo> commentInfos,
                     boolean myself, String remark) {
        this.id = id;
        this.username = username;
        this.userHeader = userHeader;
        this.age = age;
        this.sex = sex;
        this.like = like;
        this.likeCount = likeCount;
        this.headline = headline;
        this.date = date;
        this.shareType = shareType;
        this.creatTime = creatTime;
        this.commentInfos = commentInfos;
        this.myself = myself;
        this.remark = remark;
    }

    public ShareInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public boolean getIsLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public List<CommentInfo> getCommentInfos() {
        return commentInfos;
    }

    public void setCommentInfos(List<CommentInfo> commentInfos) {
        this.commentInfos = commentInfos;
    }

    /** How many comments the share has. */
    public int getCommentCount() {
        // A null list is treated as no comments, giving 0 instead of throwing.
        return commentInfos == null ? 0 : commentInfos.size();
    }

    public boolean isMyself() {
        return myself;
    }

    public boolean getIsMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Stores the comment list as JSON in one column. */
    public static class CommentsConverter implements PropertyConverter<List<CommentInfo>, String> {
        /**
         * One shared Gson instance serves every conversion; the converter keeps no other state.
         */
        private static final Gson GSON = new Gson();

        @Override
        public List<CommentInfo> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CommentInfo objects rather than generic maps; a null column value stays null.
            return databaseValue == null ? null
                    : GSON.fromJson(databaseValue, new TypeToken<List<CommentInfo>>() {
                    }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<CommentInfo> entityProperty) {
            return entityProperty == null ? null : GSON.toJson(entityProperty);
        }
    }
}
