/*
 * A lazily created singleton turns Compile rows from SQLCreate.select into CompileData objects. It
 * keeps select's filter and order, then moves pinned entries to the front. Columns missing from
 * older schemas are given the same defaults that the upgrade steps write. The result is an empty
 * list when there is no database, no cursor or no row.
 */
package com.example.a14409.countdownday.utils;

import android.database.Cursor;
import android.util.Log;

import com.example.a14409.countdownday.entity.ui.CompileData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SqlGain {
    private static SqlGain sqlGain=null;

    public static SqlGain getSqlGain() {
        // Double-checked creation: the lock is taken only while the instance is still missing.
        if(sqlGain==null){
            synchronized (SqlGain.class){
                if(sqlGain==null){
                    sqlGain=new SqlGain();
                }

            }
        }
        return sqlGain;
    }

    /**
     * 数据库查询 得到 重要日子和正倒计时日子
     */
    public List<CompileData> queryCompileData(SQLCreate sql,String column, String value){
        List<CompileData> compileDataList=new ArrayList<>();
        Log.i("snmietst","compileDataList===11112222");
        // A null SQLCreate, or a null cursor from a database that never opened, gives an empty
        // list instead of an exception.
        if(sql!=null){
            // Filter and sort order come from select. Rows are then read by position from 0.
            Cursor cursor=sql.select("Compile",column,value);
            if(cursor==null){
                return compileDataList;
            }
            // moveToNext is only a test for an empty result. The loop below moves to each position
            // itself, starting at 0, so the first row is not skipped.
            if(cursor.moveToNext()){
            }
            else{
                cursor.close();
                return compileDataList;
            }
            // Reads each row by its absolute position, from 0 to getCount minus one.
            for(int i=0;i<cursor.getCount();i++){
                Log.i("snmietst","compileDataList===11113333");
                cursor.moveToPosition(i);
                CompileData compileData=new CompileData();
                compileData.compileid=cursor.getInt(cursor.getColumnIndex("compileid"));
                compileData.headline=cursor.getString(cursor.getColumnIndex("headline"));
                compileData.type=cursor.getString(cursor.getColumnIndex("type"));
                compileData.bgcolor=cursor.getString(cursor.getColumnIndex("bgcolor"));
                compileData.date =cursor.getString(cursor.getColumnIndex("date"));
                compileData.stick=cursor.getString(cursor.getColumnIndex("stick"));
                compileData.remind=cursor.getString(cursor.getColumnIndex("remind"));
                compileData.remark=cursor.getString(cursor.getColumnIndex("remark"));
                // bg_path and createDate were added together, so one check covers both. Missing
                // dates become the current time.
                if(cursor.getColumnIndex("bg_path")!=-1){
                    compileData.bg_path=cursor.getString(cursor.getColumnIndex("bg_path"));
                    compileData.createDate=new Date(cursor.getLong(cursor.getColumnIndex("createDate")));
                }else{
                    compileData.bg_path="";
                    compileData.createDate=new Date();
                }
                if(cursor.getColumnIndex("openLock")!=-1){
                    compileData.openLock=cursor.getString(cursor.getColumnIndex("openLock"));
                }else{
                    compileData.openLock="0";
                }
                // Pinned rows go to index 0, so they end up ahead of the others in reverse cursor
                // order. For example, cursor rows A pinned, B, C pinned give C, A, B. The object
                // is added before its later fields are set, but the list holds the same reference,
                // so it still gets them.
                if(compileData.stick.equals("1")){
                    compileDataList.add(0,compileData);
                }else{
                    compileDataList.add(compileData);
                }

                if(cursor.getColumnIndex("dateType")!=-1){
                    compileData.dateType=cursor.getString(cursor.getColumnIndex("dateType"));

                }else{
                    compileData.dateType="0";
                }

                if(cursor.getColumnIndex("textColor")!=-1){
                    compileData.textColor=cursor.getString(cursor.getColumnIndex("textColor"));
                    compileData.bgUrl=cursor.getString(cursor.getColumnIndex("bgUrl"));
                    compileData.showType=cursor.getString(cursor.getColumnIndex("showType"));
                }else{
                    compileData.textColor="";
                    compileData.bgUrl="";
                    compileData.showType="";
                }
                Log.i("snmietst","compileDataList===11114444");

            }
            cursor.close();
        }

        return compileDataList;
    }
}
