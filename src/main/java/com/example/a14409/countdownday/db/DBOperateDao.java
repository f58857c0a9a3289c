/*
 * Reads and writes widget rows in the widgetinfo table through one shared DBHelper, turning each
 * row into a WidgetBean and back. Callers obtain the instance through getInstance. Every method
 * opens the database from the helper and closes it before returning, so no connection is held
 * between calls. The write methods are synchronized on the instance; the two queries are not.
 */
package com.example.a14409.countdownday.db;

import static com.example.a14409.countdownday.db.DBHelper.BGCOLOR;
import static com.example.a14409.countdownday.db.DBHelper.COMPILEID;
import static com.example.a14409.countdownday.db.DBHelper.DATE;
import static com.example.a14409.countdownday.db.DBHelper.DATETYPE;
import static com.example.a14409.countdownday.db.DBHelper.TITLE;
import static com.example.a14409.countdownday.db.DBHelper.WIDGETID;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.widght.WidgetBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DBOperateDao{

    /**
     * Volatile, so a thread that skips the lock in getInstance sees a fully built instance.
     */
    private static volatile DBOperateDao singleton = null;
    private DBOperateDao(){}
    /**
     * Double-checked locking means only the first call builds the instance, so the context passed
     * on any later call is ignored.
     */
    public static DBOperateDao getInstance(Context context) {
        if (singleton == null) {
            synchronized (DBOperateDao.class) {
                if (singleton == null) {
                    singleton = new DBOperateDao(context);
                }
            }
        }
        return singleton;
    }
    /**
     * This field is static, so every DBOperateDao shares it; each call to the public constructor
     * replaces it with a helper built from the new context.
     */
    private static DBHelper mDBHelper;

    public DBOperateDao(Context context) {
        mDBHelper = new DBHelper(context);
    }

    // 插入
    public synchronized long addWidgetData(WidgetBean widgetBean) {
        // 获得SQLiteDatabase对象
        SQLiteDatabase database = mDBHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(WIDGETID, widgetBean.getWidgetId());
        contentValues.put(COMPILEID, widgetBean.getCompileId());
        // Appending "" turns a null title, colour or type into the text "null".
        contentValues.put(TITLE, widgetBean.getTitle() + "");
        try {
            // The date is parsed and re-formatted with DateUtils.format_type. On ParseException
            // the stack trace is printed and the row is still inserted, with no date value.
            String date = DateUtils.dateToString(DateUtils.stringToDate(widgetBean.getDate() + "", DateUtils.format_type), DateUtils.format_type);
            contentValues.put(DATE, date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        contentValues.put(BGCOLOR, widgetBean.getBgColor() + "");
        contentValues.put(DATETYPE, widgetBean.getDateType() + "");
        // 通过ContentValues的键值对,插入数据
        long id = database.insert("widgetinfo", null, contentValues);
        database.close();
        Log.d("database", "插入成功");
        // Returns the new row id, or -1 when the insert failed.
        return id;
    }

    //删除指定widgetId数据
    public synchronized int deleteWidgetData(int widgetId) {
        //  获得SQLiteDatabase对象
        SQLiteDatabase database = mDBHelper.getWritableDatabase();
        // Removes every row with this widgetId, since the column is not unique, and returns 0 when
        // none match.
        int rows = database.delete("widgetinfo", "widgetId=?",
                new String[]{String.valueOf(widgetId)});
        database.close();
        Log.d("database", "删除成功");
        return rows;
    }

    //删除所有数据
    public synchronized int deleteAll() {
        //  获得SQLiteDatabase对象
        SQLiteDatabase database = mDBHelper.getWritableDatabase();
        // A null where clause deletes all rows, and the returned count is how many were removed.
        int rows = database.delete("widgetinfo", null, null);
        database.close();
        Log.d("database", "删除成功");
        return rows;
    }

    /**
     * Rewrites every row that matches the bean's widgetId and returns how many changed; with no
     * match it returns 0 and inserts nothing. Unlike addWidgetData, the date is stored as given,
     * without re-formatting.
     */
    public synchronized int updateWidgetData(WidgetBean widgetBean) {
        // 获得SQLiteDatabase对象
        SQLiteDatabase database = mDBHelper.getWritableDatabase();

        // 需要更新的数据
        ContentValues values = new ContentValues();
        values.put(WIDGETID, widgetBean.getWidgetId());
        values.put(COMPILEID, widgetBean.getCompileId());
        values.put(TITLE, widgetBean.getTitle() + "");
        values.put(DATE, widgetBean.getDate() + "");
        values.put(BGCOLOR, widgetBean.getBgColor() + "");
        values.put(DATETYPE, widgetBean.getDateType() + "");
        int rows = database.update("widgetinfo", values,
                "widgetId=?",
                new String[]{String.valueOf(widgetBean.getWidgetId())});
        database.close();
        Log.d("database", "修改成功");
        return rows;
    }

    //查询指定widgetId数据
    public WidgetBean queryWidgetData(int widgetId) {
        //  获得SQLiteDatabase对象
        SQLiteDatabase database = mDBHelper.getReadableDatabase();
        WidgetBean widgetBean = null;
        Cursor cursor = database.query("widgetinfo", null, "widgetId=?",
                new String[]{String.valueOf(widgetId)},
                null, null, null);
        // Only the first matching row is read, and the method returns null when no row has this
        // widgetId.
        if (cursor.moveToNext()) {
            // Columns are found by name, so reads work whatever position the table gives each
            // column.
            int mCompileId = cursor.getInt(cursor.getColumnIndex(COMPILEID));
            String mTitle = cursor.getString(cursor.getColumnIndex(TITLE));
            String mDate = cursor.getString(cursor.getColumnIndex(DATE));
            String mBgColor = cursor.getString(cursor.getColumnIndex(BGCOLOR));
            String mDateType = cursor.getString(cursor.getColumnIndex(DATETYPE));
            widgetBean = new WidgetBean(widgetId, mCompileId, mTitle, mBgColor,mDate,mDateType);
        }
        cursor.close();
        database.close();
        return widgetBean;
    }

    // 查询所有数据
    public List<WidgetBean> queryAllWidgetData() {
        // The list stays empty when the table has no rows, and rows come back in the order the
        // query yields them, unsorted.
        List<WidgetBean> list = new ArrayList<>();
        // 获得SQLiteDatabase对象
        SQLiteDatabase database = mDBHelper.getReadableDatabase();
        Cursor cursor = database.query("widgetinfo", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            int mWidgetId = cursor.getInt(cursor.getColumnIndex(WIDGETID));
            int mCompileId = cursor.getInt(cursor.getColumnIndex(COMPILEID));
            String mTitle = cursor.getString(cursor.getColumnIndex(TITLE));
            String mDate = cursor.getString(cursor.getColumnIndex(DATE));
            String mBgColor = cursor.getString(cursor.getColumnIndex(BGCOLOR));
            String mDateType = cursor.getString(cursor.getColumnIndex(DATETYPE));
            WidgetBean widgetBean = new WidgetBean(mWidgetId, mCompileId, mTitle, mBgColor,mDate,mDateType);
            list.add(widgetBean);
        }
        cursor.close();
        database.close();
        Log.d("查询", "查询成功");
        return list;
    }
}
