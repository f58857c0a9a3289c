/*
 * Holds one static greenDAO session over the countdown_db database. initDatabase must run before
 * getDaoSession, which returns null until then.
 */
package com.example.a14409.countdownday.db;

import android.content.Context;

import com.example.a14409.countdownday.greendao.gen.DaoMaster;
import com.example.a14409.countdownday.greendao.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DBRepository {

    private static final String DB_NAME = "countdown_db";
    private static DaoSession mDaoSession;

    private DBRepository() {

    }

    public final String getDB_NAME() {
        return DB_NAME;
    }

    public static void initDatabase(Context context) {
        synchronized (DBRepository.class) {
            // Each call builds a new helper and session, replacing the previous one, and uses the
            // application context rather than the caller's.
            DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            Database db = devOpenHelper.getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
        }

    }

    public static final DaoSession getDaoSession() {
        return mDaoSession;
    }
}
