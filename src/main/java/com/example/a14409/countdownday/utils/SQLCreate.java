/*
 * Stores countdown entries in a Compile table and wallpaper records in a WallPaper table, and
 * keeps the system calendar and the lock screen choice in step with entry changes. The constructor
 * opens the database, which creates or upgrades the schema. Later calls get handles from the
 * helper. Insert and updateCompileData write a row, close the database, then add a calendar
 * reminder. delete removes a row, re-picks the lock screen entry from SharedPreferences, and drops
 * the entry's calendar event. Most methods close the helper's database when done, which is why
 * select and delete fetch it again.
 */
package com.example.a14409.countdownday.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.entity.original.RemindTimeE;
import com.example.a14409.countdownday.entity.original.SearchOrderE;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.entity.ui.WallPaper;
import com.example.a14409.countdownday.ui.MyApplication;
import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import time.DataFormatUtils;

public class SQLCreate {
    /**
     * Owns the schema version and migrations. Every method gets its database handle from here.
     */
    private SQLiteOpenHelper helper;
    /**
     * Set in the constructor and refreshed by select and delete. It stays null only if the first
     * open failed, and select uses that to return null.
     */
    private SQLiteDatabase db;
    /**
     * Used both as the database file name and as the table name in delete's SQL.
     */
    private String name;
    // 第一步: 先创建数据库
    public SQLCreate(Context context, String name){
        this.name=name;
        // Version 6. A fresh install runs onCreate, which already builds every Compile column, so
        // the upgrade steps below only run for databases made at versions 1 to 5.
        helper = new SQLiteOpenHelper(context, name, null, 6) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                try {
                    //重要日子
                    database.execSQL("create table Compile(compileid integer primary key autoincrement,headline varchar,type varchar,bgcolor varchar,date varchar,stick varchar,openLock varchar,date_type varchar,remind varchar,remark varchar" +
                            ",bg_path TEXT,dateType TEXT,textColor TEXT,bgUrl TEXT,showType TEXT,createDate INTEGER)");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                try {
                    //壁纸库
                    database.execSQL("create table WallPaper(id integer primary key autoincrement,bgUrl TEXT,isLock TEXT,createDate TEXT)");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Runs each step from oldVersion up to newVersion minus one. For example, old 3
                // and new 6 run steps 3, 4 and 5: they add dateType, then textColor, bgUrl and
                // showType, then create WallPaper.
                for (int i = oldVersion; i < newVersion; i++) {
                    upDb_Add_One(db, i);
                }
            }
        };
        if (helper!=null){
            try {
                // Opening here is what triggers onCreate or onUpgrade. If it throws, db stays null
                // and select returns null.
                db=helper.getReadableDatabase();

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    private void upDb_Add_One(SQLiteDatabase db, int i) {

        // Step i moves the schema from version i to version i+1. The ALTER TABLE defaults give old
        // rows the same values the readers use when a column is missing.
        if (i == 1) {
            db.execSQL("ALTER TABLE Compile ADD bg_path TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE Compile ADD createDate INTEGER DEFAULT 0");
        } else if (i == 2) {
            db.execSQL("ALTER TABLE Compile ADD openLock TEXT DEFAULT '0'");
        } else if (i == 3) {
            db.execSQL("ALTER TABLE Compile ADD dateType TEXT DEFAULT '0'");
        } else if (i == 4) {
            db.execSQL("ALTER TABLE Compile ADD textColor TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE Compile ADD bgUrl TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE Compile ADD showType TEXT DEFAULT ''");
        }else if (i == 5) {
            //壁纸库
            try {
                // The SQLException is caught so that if the table already exists, the upgrade
                // still completes.
                db.execSQL("create table WallPaper(id integer primary key autoincrement,bgUrl TEXT,isLock TEXT,createDate TEXT)");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns all rows of table, or only those where column equals value.
     * Sorting is by date when the saved order is time, otherwise newest id first. Returns null if
     * db never opened, and the cursor is left open for the caller.
     */
    public Cursor select(String table, String column, String value){
        //重要日子排序
        String order;
        String query="";
        // Dates are parsed as yyyy-MM-dd elsewhere in this class, so sorting the text column puts
        // them in calendar order.
        if(SearchOrderE.instanceSp()== SearchOrderE.ORDER_TIME){
            order="ORDER BY date";
        }else{
            order="ORDER BY compileid DESC";
        }
        Cursor cursor=null;
        if(db!=null){
            // Insert, update and the other queries close the helper's database, so it is fetched
            // again here.
            db=helper.getReadableDatabase();
            // An empty or null column means no filter. Table and column go straight into the SQL
            // text, and only value is bound as a parameter.
            if(TextUtils.isEmpty(column)){
                query=String.format("SELECT * FROM %s ",table);
                query+=order;
                cursor = db.rawQuery(query, null);
            }else{
                query=String.format("SELECT * FROM %s  WHERE %s =? ",table,column);
                query+=order;
                cursor = db.rawQuery(query, new String[] { value });
            }
        }

        return cursor;
    }
    /*删除数据 (2个参数 需删除字段名称,需要删除的数据)*/
    public void delete(String column,CompileData compileData) {
        // Removes the row whose column equals the entry id. It then picks a new lock
        // screen id and removes the calendar event by headline.
        db = helper.getReadableDatabase();
        // The table is the name given to the constructor, and the value bound is the entry's
        // compileid. The row must be gone before setNextScreenId runs, so that it can't pick the
        // deleted entry.
        db.execSQL("delete from "+name+" where "+column+"=?",new Object[]{compileData.compileid});
        setNextScreenId();
        removeCalendar(compileData.headline);
    }

    /**
     * 删除重要日子需要重新设置下个锁屏界面id
     */
    public void setNextScreenId(){
        // Opens a second instance on the Compile database. The list comes back in select's order,
        // with pinned entries moved to the front by queryCompileData.
        SQLCreate sql=new SQLCreate(MyApplication.getAppContext(),"Compile");
        //设置开启锁屏界面的下个界面id
        List<CompileData> compileDataList = SqlGain.getSqlGain().queryCompileData(sql,"","");
        boolean found=false;
        for (CompileData compileData:compileDataList
        ) {
            Log.i("snmitest","setNextScreenId11"+compileData.toString());
            if(compileData!=null && !TextUtils.isEmpty(compileData.openLock)){
                if(compileData.openLock.equals("1")){
                    if(!TextUtils.isEmpty(compileData.type)){
                        // Only an entry with openLock "1" and a non-empty type that differs from
                        // this fixed type string can take over the lock screen. The first match in
                        // list order wins.
                        if(!compileData.type.equals("\u6b63\u8ba1\u65f6")){
                            Log.i("snmitest","setNextScreenId"+compileData.toString());
                            SPStaticUtils.put("screen_id",(long)compileData.compileid);
                            found=true;
                            break;
                        }
                    }
                }
            }
        }
        // With no match, the key is removed rather than left pointing at a deleted id.
        if(!found){
            SPStaticUtils.remove("screen_id");
        }
    }

    /**
     * 删除日历
     */
    public void removeCalendar(String name){
        // Events are matched by the headline string, so two entries with the same headline share
        // one key.
        CalendarProviderManager.deleteCalendar(MyApplication.getAppContext(),name);
    }

    /*插入数据 */
    public Long Insert(CompileData compileData) {
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        ContentValues values=new ContentValues();
        values.put("headline",compileData.headline);
        values.put("type",compileData.type);
        values.put("bgcolor",compileData.bgcolor);
        values.put("date",compileData.date);
        values.put("stick",compileData.stick);
        values.put("openLock",compileData.openLock);
        values.put("dateType",compileData.dateType);
        values.put("remind",compileData.remind);
        values.put("remark",compileData.remark);
        values.put("bg_path",compileData.bg_path);
        values.put("textColor",compileData.textColor);
        values.put("bgUrl",compileData.bgUrl);
        values.put("showType",compileData.showType);
        // createDate must not be null. It is stored as epoch milliseconds and read back with new
        // Date(getLong) in queryData and SqlGain.
        values.put("createDate",compileData.createDate.getTime());
        // insert returns the new row id, or -1 on failure. That value is also written back into
        // the entry as an int before the calendar step.
        long compileid= sqLiteDatabase.insert("Compile", "headline", values);
        compileData.compileid=(int)compileid;
        // The database is closed before the calendar provider is used, so select and delete must
        // open it again afterwards.
        sqLiteDatabase.close();
        insertCalendar(compileData);
        return compileid;
    }

    /**
     * 插入提醒日历
     */
    private void insertCalendar(CompileData compileData){
        // Reminders are off unless the stored remind_state flag is true. An unset flag counts as
        // false.
        boolean markState= (boolean) SPUtil.get(MyApplication.getAppContext(),"remind_state",false);
        if(!markState){
            return;
        }
        // Clears the old event by headline first. Insert and updateCompileData both come here, so
        // saving an edited entry replaces its event instead of adding another.
        removeCalendar(compileData.headline);
        // The entry date must be in yyyy-MM-dd form. The calendar's hour, minute and second are
        // then set on that day.
        Date date=DataFormatUtils.parseToDate(compileData.date,"yyyy-MM-dd");
        Calendar calendar=Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Calendar days from today to the entry's date, whatever the time of day: 3 days ahead
        // gives 3.
        long days= DateUtils.differentDaysByMillisecond(DataFormatUtils.format(new Date(),"yyyy-MM-dd"),compileData.date);

        date.setTime(calendar.getTimeInMillis());
        RemindTimeE remindTimeE= RemindTimeE.instanceSp();
        // Every setting except daily adds one event that fires once, COUNT=1.
        if (remindTimeE != RemindTimeE.DAY_EVERY) {

            // Description falls back from remark to type to headline, whichever is first
            // non-empty. It is prefixed with the entry date.
            String description=compileData.remark;
            if(TextUtils.isEmpty(description)){
                description=compileData.type;
            }
            if(TextUtils.isEmpty(description)){
                description=compileData.headline;
            }
            // The start is 10:00 on the entry date minus the setting's minutes in milliseconds.
            // For example, a getTime of 30 gives 30 × 60 × 1000 = 1,800,000 ms, so the start is 30
            // minutes earlier.
            CalendarProviderManager.addCalendarEvent(MyApplication.getAppContext(),
                    new CalendarEvent(compileData.headline, compileData.date+" "+description, "",calendar.getTimeInMillis()-remindTimeE.getTime()*60L*1000L,0L, 0, String.format("FREQ=DAILY;COUNT=%d;WKST=SU", 1)));
        } else {
            // Daily: starts today at 10:00 and repeats days+1 times, so the last repeat lands on
            // the entry's date. For example, days 3 gives COUNT=4.
            Calendar calendar2=Calendar.getInstance(Locale.CHINA);
            // Uses today's date, not the entry date, so the first of the daily repeats falls on
            // the current day.
            calendar2.set(Calendar.HOUR_OF_DAY, 10);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);

            String description=compileData.remark;
            if(TextUtils.isEmpty(description)){
                description=compileData.type;
            }
            if(TextUtils.isEmpty(description)){
                description=compileData.headline;
            }

            CalendarProviderManager.addCalendarEvent(MyApplication.getAppContext(),
                    new CalendarEvent(compileData.headline, compileData.date+" "+description, "", calendar2.getTimeInMillis(), 0L, 0, String.format("FREQ=DAILY;COUNT=%d;WKST=SU", days+1)));
        }
    }
    /*修改CompileData*/
    public synchronized int updateCompileData(CompileData compileData){
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        ContentValues values=new ContentValues();
        values.put("headline",compileData.headline);
        values.put("type",compileData.type);
        values.put("bgcolor",compileData.bgcolor);
        values.put("date",compileData.date);
        values.put("stick",compileData.stick);
        values.put("openLock",compileData.openLock);
        values.put("dateType",compileData.dateType);
        values.put("remind",compileData.remind);
        values.put("remark",compileData.remark);
        values.put("bg_path",compileData.bg_path);
        values.put("textColor",compileData.textColor);
        values.put("bgUrl",compileData.bgUrl);
        values.put("showType",compileData.showType);
        values.put("createDate",compileData.createDate.getTime());
        // Matches on compileid and returns the number of rows changed, which is 0 when the id is
        // not in the table. Every column is overwritten, so the caller must pass a fully filled
        // entry.
        int rows=sqLiteDatabase.update("Compile", values, "compileid=?", new String[]{String.valueOf(compileData.compileid)});
        sqLiteDatabase.close();
        Log.d("database", "修改成功");
        // Re-syncs the reminder so its text and time follow the edited date and headline.
        insertCalendar(compileData);
        return rows;
    }
    /*按条件 id 来查询*/
    public CompileData queryData(long id){
        CompileData compileData=new CompileData();
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        // Goes through select, so the saved sort order applies. Only the first row is read.
        Cursor cursor=select("Compile","compileid",id+"");
        // With no matching row, the returned object keeps its default field values.
        if (cursor.moveToNext()){
            compileData.compileid=cursor.getInt(cursor.getColumnIndex("compileid"));
            compileData.headline=cursor.getString(cursor.getColumnIndex("headline"));
            compileData.type=cursor.getString(cursor.getColumnIndex("type"));
            compileData.bgcolor=cursor.getString(cursor.getColumnIndex("bgcolor"));
            compileData.date =cursor.getString(cursor.getColumnIndex("date"));
            compileData.stick=cursor.getString(cursor.getColumnIndex("stick"));
            compileData.remind=cursor.getString(cursor.getColumnIndex("remind"));
            compileData.remark=cursor.getString(cursor.getColumnIndex("remark"));
            // getColumnIndex is -1 when a column is absent. bg_path and createDate were added in
            // the same upgrade step, so testing one of them covers both.
            if(cursor.getColumnIndex("bg_path")!=-1){
                compileData.bg_path=cursor.getString(cursor.getColumnIndex("bg_path"));
                compileData.createDate=new Date(cursor.getLong(cursor.getColumnIndex("createDate")));
            }else{
                compileData.bg_path="";
                compileData.createDate=new Date();
            }
            // Rows made before openLock existed read as "0", the same value the migration defaults
            // to.
            if(cursor.getColumnIndex("openLock")!=-1){
                compileData.openLock=cursor.getString(cursor.getColumnIndex("openLock"));
            }else{
                compileData.openLock="0";
            }
            if(cursor.getColumnIndex("dateType")!=-1){
                compileData.dateType=cursor.getString(cursor.getColumnIndex("dateType"));

            }else{
                compileData.dateType="0";
            }
            // textColor, bgUrl and showType arrive in one upgrade step, so textColor alone decides
            // for all three.
            if(cursor.getColumnIndex("textColor")!=-1){
                compileData.textColor=cursor.getString(cursor.getColumnIndex("textColor"));
                compileData.bgUrl=cursor.getString(cursor.getColumnIndex("bgUrl"));
                compileData.showType=cursor.getString(cursor.getColumnIndex("showType"));
            }else{
                compileData.textColor="";
                compileData.bgUrl="";
                compileData.showType="";
            }
        }
        cursor.close();
        sqLiteDatabase.close();
        return compileData;
    }

    //-----------------------------以下是关于壁纸库的增删改查
    /**
     * 插入一条壁纸信息
     */
    public Long insertWallPaper(WallPaper wallPaper) {
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        ContentValues values=new ContentValues();
        values.put("bgUrl",wallPaper.getBgUrl());
        values.put("isLock",wallPaper.getIsLock());
        values.put("createDate",wallPaper.getCreateDate());

        // Returns the new row id, or -1 if the insert failed. bgUrl is named so that an empty
        // values set can still insert a row.
        long id= sqLiteDatabase.insert("WallPaper", "bgUrl", values);
        sqLiteDatabase.close();
        Log.d("database", "插入成功"+wallPaper.toString());
        return id;
    }
    /**更新一条壁纸信息
     */
    public synchronized int updateWallPaper(WallPaper wallPaper){
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        ContentValues values=new ContentValues();
        values.put("bgUrl",wallPaper.getBgUrl());
        values.put("isLock",wallPaper.getIsLock());
        values.put("createDate",wallPaper.getCreateDate());
        // Matches on the wallpaper's id and returns 0 when no row has that id.
        int rows=sqLiteDatabase.update("WallPaper", values, "id=?", new String[]{String.valueOf(wallPaper.getId())});
        sqLiteDatabase.close();
        Log.d("database", "修改成功"+wallPaper.toString());
        return rows;
    }
    /**
     * 按条件 id 来查询单个实体*/
    public WallPaper queryWallPaperById(long id){
        // Never returns null. When no row matches, the caller gets a WallPaper with default field
        // values.
        WallPaper wallPaper=new WallPaper();
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        String sqlss= String.format("SELECT * FROM %s  WHERE %s =? ","WallPaper","id");
        Cursor cursor=sqLiteDatabase.rawQuery(sqlss,new String[]{id+""});
        if (cursor.moveToNext()){
            wallPaper.setId(cursor.getInt(cursor.getColumnIndex("id")));
            wallPaper.setBgUrl(cursor.getString(cursor.getColumnIndex("bgUrl")));
            wallPaper.setIsLock(cursor.getString(cursor.getColumnIndex("isLock")));
            wallPaper.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
        }
        cursor.close();
        sqLiteDatabase.close();
        return wallPaper;
    }
    /**
     * 根据条件bgUrl壁纸链接查询 单个实体
     * */
    public WallPaper queryWallPaperByUrl(String bgUrl){
        // Returns null when no row has this bgUrl. When several do, only the first row the cursor
        // gives back is read.
        WallPaper wallPaper=null;
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        String sqlss= String.format("SELECT * FROM %s  WHERE %s =? ","WallPaper","bgUrl");
        Cursor cursor=sqLiteDatabase.rawQuery(sqlss,new String[]{bgUrl});
        if (cursor.moveToNext()){
            wallPaper =new WallPaper();
            wallPaper.setId(cursor.getInt(cursor.getColumnIndex("id")));
            wallPaper.setBgUrl(cursor.getString(cursor.getColumnIndex("bgUrl")));
            wallPaper.setIsLock(cursor.getString(cursor.getColumnIndex("isLock")));
            wallPaper.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
        }
        cursor.close();
        sqLiteDatabase.close();
        return wallPaper;
    }
    /**
     * 根据条件isLock是否可解锁来查询多个实体
     * */
    public List<WallPaper> queryWallPaperByIsLock(String isLock){
        // Returns an empty list, never null, when no wallpaper has this isLock value.
        List<WallPaper> wallPapers=new ArrayList<>();
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        String sqlss= String.format("SELECT * FROM %s  WHERE %s =? ","WallPaper","isLock");
        Cursor cursor=sqLiteDatabase.rawQuery(sqlss,new String[]{isLock});
        while (cursor.moveToNext()){
            WallPaper wallPaper =new WallPaper();
            wallPaper.setId(cursor.getInt(cursor.getColumnIndex("id")));
            wallPaper.setBgUrl(cursor.getString(cursor.getColumnIndex("bgUrl")));
            wallPaper.setIsLock(cursor.getString(cursor.getColumnIndex("isLock")));
            wallPaper.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
            wallPapers.add(wallPaper);
        }
        cursor.close();
        sqLiteDatabase.close();
        return wallPapers;
    }
    /**
     * 查询壁纸库中的所有实体
     * */
    public List<WallPaper> queryAllWallPaper(){
        List<WallPaper> wallPapers=new ArrayList<>();
        SQLiteDatabase sqLiteDatabase=helper.getReadableDatabase();
        // There is no ORDER BY, so the list follows whatever row order SQLite returns.
        String sqlss= String.format("SELECT * FROM %s ","WallPaper");
        Cursor cursor=sqLiteDatabase.rawQuery(sqlss,null);
        while (cursor.moveToNext()){
            WallPaper wallPaper =new WallPaper();
            wallPaper.setId(cursor.getInt(cursor.getColumnIndex("id")));
            wallPaper.setBgUrl(cursor.getString(cursor.getColumnIndex("bgUrl")));
            wallPaper.setIsLock(cursor.getString(cursor.getColumnIndex("isLock")));
            wallPaper.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
            wallPapers.add(wallPaper);
        }
        cursor.close();
        sqLiteDatabase.close();
        return wallPapers;
    }

}
