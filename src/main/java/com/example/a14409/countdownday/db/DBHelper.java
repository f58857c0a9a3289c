/*
 * Creates and versions the SQLite file that holds a single widgetinfo table, sharing its column
 * names as static strings with the DAO that reads and writes it. A new database at version 2 gets
 * every column in onCreate, while an existing version-1 file only has the dateType column added in
 * onUpgrade.
 */
package com.example.a14409.countdownday.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper{
    private final static String dbName="widget.db";
    private static final int dbVersion = 2;
    public static String WIDGETID = "widgetId";
    public static String COMPILEID = "compileId";
    public static String TITLE = "title";
    public static String DATE = "date";
    public static String BGCOLOR = "bgColor";
    public static String DATETYPE = "dateType";
    public DBHelper(Context context) {
        // 必须通过super调用父类当中的构造函数
        super(context, dbName, null, dbVersion);
    }

    // 创建SQLiteDatabase数据库
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table widgetinfo (id integer primary key autoincrement, "+
                WIDGETID+" integer, " +
                COMPILEID + " integer, " +
                TITLE + " varchar(20), "+
                BGCOLOR + " varchar(20), " +
                DATE + " varchar(20), " +
                DATETYPE + " varchar(2))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs whenever the target version is 2; on a version-1 file it adds the missing
        // dateType column and sets it to '0' on existing rows.
        if (newVersion == 2) {
            db.execSQL("ALTER TABLE widgetinfo ADD dateType TEXT DEFAULT '0'");
        }
    }
}
