/*
 * Process-wide start-up hook that stores itself as the shared context and then, in order, runs SDK
 * setup, opens the database and inserts the default shares.
 */
package com.example.a14409.countdownday.ui;

import android.app.Application;
import android.content.Context;

import com.example.a14409.countdownday.db.DBRepository;
import com.example.a14409.countdownday.db.DBUtils;

/**
 * The application: keeps the app context that the rest of the code reads, runs the SDK setup and
 * opens the square's database, seeding it on the first start.
 */
public class MyApplication extends Application {
    private static Context appContext;
    /**
     * When false the VIP and sign-in entries are hidden, the date calculator tool is dropped and
     * wallpaper lock badges are hidden.
     */
    public static boolean showOtherAD = true;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code called during the following setup can already read getAppContext.
        appContext = this;
        MySDK.initSdk(this);
        DBRepository.initDatabase(this);
        // Stays after initDatabase so the database is open when the defaults are written.
        DBUtils.insertDefaultShareInfos();
    }
}
