/*
 * Moves ShareInfo objects to and from SQLite rows of SHARE_INFO. The Properties ordinals, the
 * column order in createTable, the 1-based bind indexes in both bindValues methods and the 0-based
 * cursor offsets in the read methods all follow one order, so a new field must be added at the
 * same position in every one of them. Booleans travel as 1 or 0, nullable objects as SQL NULL, and
 * the comment list as JSON text through the entity's CommentsConverter. After an insert the
 * generated row id is written back into the entity.
 */
package com.example.a14409.countdownday.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.a14409.countdownday.entity.square.CommentInfo;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.entity.square.ShareInfo.CommentsConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "SHARE_INFO", in the form greenDAO's generator gives it.
 */
public class ShareInfoDao extends AbstractDao<ShareInfo, Long> {

    public static final String TABLENAME = "SHARE_INFO";

    /**
     * Properties of entity ShareInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id maps to the column named _id, the name Android cursor adapters expect for a row
         * key, and it is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property UserHeader = new Property(2, int.class, "userHeader", false, "USER_HEADER");
        public final static Property Age = new Property(3, int.class, "age", false, "AGE");
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        /**
         * LIKE is an SQL keyword, so it only works as a column name because the CREATE statement
         * quotes it.
         */
        public final static Property Like = new Property(5, boolean.class, "like", false, "LIKE");
        public final static Property LikeCount = new Property(6, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property Headline = new Property(7, String.class, "headline", false, "HEADLINE");
        public final static Property Date = new Property(8, String.class, "date", false, "DATE");
        public final static Property ShareType = new Property(9, int.class, "shareType", false, "SHARE_TYPE");
        public final static Property CreatTime = new Property(10, long.class, "creatTime", false, "CREAT_TIME");
        /**
         * Declared as String because the column holds the converter's JSON text, not the list
         * itself.
         */
        public final static Property CommentInfos = new Property(11, String.class, "commentInfos", false, "COMMENT_INFOS");
        public final static Property Myself = new Property(12, boolean.class, "myself", false, "MYSELF");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
    }

    /**
     * One converter per DAO instance, used by both bind methods and both read methods.
     */
    private final CommentsConverter commentInfosConverter = new CommentsConverter();

    public ShareInfoDao(DaoConfig config) {
        super(config);
    }

    public ShareInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: with ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "SHARE_INFO", and an existing table is left untouched.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL INTEGER columns, while object fields get nullable TEXT,
        // matching the null checks used when binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"SHARE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"USER_HEADER\" INTEGER NOT NULL ," + // 2: userHeader
                "\"AGE\" INTEGER NOT NULL ," + // 3: age
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"LIKE\" INTEGER NOT NULL ," + // 5: like
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 6: likeCount
                "\"HEADLINE\" TEXT," + // 7: headline
                "\"DATE\" TEXT," + // 8: date
                "\"SHARE_TYPE\" INTEGER NOT NULL ," + // 9: shareType
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 10: creatTime
                "\"COMMENT_INFOS\" TEXT," + // 11: commentInfos
                "\"MYSELF\" INTEGER NOT NULL ," + // 12: myself
                "\"REMARK\" TEXT);"); // 13: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHARE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShareInfo entity) {
        // Statements are reused, so bindings are cleared first; a null field is then simply left
        // unbound and goes in as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so the AUTOINCREMENT column assigns the next row id on
            // insert.
            stmt.bindLong(1, id);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
        stmt.bindLong(3, entity.getUserHeader());
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getSex());
        // Booleans are written as 1 or 0; the read methods treat any non-zero value as true.
        stmt.bindLong(6, entity.getIsLike() ? 1L : 0L);
        stmt.bindLong(7, entity.getLikeCount());
        String headline = entity.getHeadline();
        if (headline != null) {
            stmt.bindString(8, headline);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
        stmt.bindLong(10, entity.getShareType());
        stmt.bindLong(11, entity.getCreatTime());
        List<CommentInfo> commentInfos = entity.getCommentInfos();
        if (commentInfos != null) {
            // The bind index is the property ordinal plus one: commentInfos is property 11 and
            // binds at 12.
            stmt.bindString(12, commentInfosConverter.convertToDatabaseValue(commentInfos));
        }
        stmt.bindLong(13, entity.getIsMyself() ? 1L : 0L);
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShareInfo entity) {
        // Same bindings as the DatabaseStatement version above, for a raw SQLiteStatement; both
        // must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
        stmt.bindLong(3, entity.getUserHeader());
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getIsLike() ? 1L : 0L);
        stmt.bindLong(7, entity.getLikeCount());
        String headline = entity.getHeadline();
        if (headline != null) {
            stmt.bindString(8, headline);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
        stmt.bindLong(10, entity.getShareType());
        stmt.bindLong(11, entity.getCreatTime());
        List<CommentInfo> commentInfos = entity.getCommentInfos();
        if (commentInfos != null) {
            stmt.bindString(12, commentInfosConverter.convertToDatabaseValue(commentInfos));
        }
        stmt.bindLong(13, entity.getIsMyself() ? 1L : 0L);
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, so the id is at offset +
        // 0; a NULL id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShareInfo readEntity(Cursor cursor, int offset) {
        // Arguments go in the full constructor's parameter order, which matches the column order;
        // for example remark is read at offset + 13.
        ShareInfo entity = new ShareInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
                cursor.getInt(offset + 2), // userHeader
                cursor.getInt(offset + 3), // age
                cursor.getInt(offset + 4), // sex
                cursor.getShort(offset + 5) != 0, // like
                cursor.getInt(offset + 6), // likeCount
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headline
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // date
                cursor.getInt(offset + 9), // shareType
                cursor.getLong(offset + 10), // creatTime
                cursor.isNull(offset + 11) ? null : commentInfosConverter.convertToEntityProperty(cursor.getString(offset + 11)), // commentInfos
                cursor.getShort(offset + 12) != 0, // myself
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShareInfo entity, int offset) {
        // Overwrites every stored field of an existing entity in place; the transient checked flag
        // is the only state left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserHeader(cursor.getInt(offset + 2));
        entity.setAge(cursor.getInt(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setLike(cursor.getShort(offset + 5) != 0);
        entity.setLikeCount(cursor.getInt(offset + 6));
        entity.setHeadline(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShareType(cursor.getInt(offset + 9));
        entity.setCreatTime(cursor.getLong(offset + 10));
        // A NULL column leaves the list null rather than empty, so getCommentCount reports 0
        // either way.
        entity.setCommentInfos(cursor.isNull(offset + 11) ? null : commentInfosConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setMyself(cursor.getShort(offset + 12) != 0);
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(ShareInfo entity, long rowId) {
        // Writes the generated row id into the entity, so later updates and deletes of the same
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShareInfo entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShareInfo entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates of existing rows of this table.
        return true;
    }
}
