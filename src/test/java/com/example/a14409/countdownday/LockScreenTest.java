/*
 * Tests the lock-screen feature. A countdown is chosen for the lock screen through CompileActivity
 * and SetScreenActivity, which stores the choice on the record and in settings. LockService,
 * started each time the list resumes, posts a notification. A screen-on broadcast makes the app
 * start ScreenActivity until the tip is turned off. The remaining tests check the long-time
 * format, service start and stop, and the close broadcast.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.screen.ScreenActivity;
import com.example.a14409.countdownday.ui.activity.screen.SetScreenActivity;
import com.example.a14409.countdownday.ui.service.LockService;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * The shadow of this application records every activity and service started, so all queue
     * checks read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void notFirstStart() {
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
    }

    private CompileData stored() {
        return SqlGain.getSqlGain().queryCompileData(new SQLCreate(app, "Compile"), "", "").get(0);
    }

    /** Marks a stored countdown for the lock screen the way its editor does. */
    private CompileData chooseForTheLockScreen(String title, int daysAhead) {
        // The record is inserted first because the editor is opened with type "1" on the stored
        // copy, not on a new record.
        new SQLCreate(app, "Compile").Insert(MainListTest.countdown(title, MainListTest.daysFromToday(daysAhead), "0"));
        CompileActivity editor = Robolectric.buildActivity(CompileActivity.class,
                new Intent().putExtra("type", "1").putExtra("CompileData", stored())).setup().get();
        // Turning lock display on starts SetScreenActivity with the title in the name extra.
        click(editor.findViewById(R.id.screen_open_state));
        Intent setup = shadowOf(editor).getNextStartedActivity();
        assertEquals(title, setup.getStringExtra("name"));
        SetScreenActivity screen = Robolectric.buildActivity(SetScreenActivity.class, setup).setup().get();
        // SetScreenActivity opens a dialog on creation, which has to be confirmed before head_sub
        // is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_right));
        click(screen.findViewById(R.id.head_sub));
        // The screen activity's result is handed back before saving, so the editor saves with lock
        // display turned on.
        shadowOf(editor).receiveResult(setup, shadowOf(screen).getResultCode(), null);
        click(editor.findViewById(R.id.save_data));
        return stored();
    }

    private void screenOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCountdownChosenInItsEditorShowsOnTheLockScreenAndInTheNotification() throws Exception {
        CompileData chosen = chooseForTheLockScreen("年会", 6);
        // openLock "1" on the record and its id under screen_id together link the record to the
        // lock screen.
        assertEquals("1", chosen.openLock);
        assertEquals(chosen.compileid, SPStaticUtils.getLong("screen_id"));

        MainListTest.launch();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockService.class.getName(), service.getComponent().getClassName());
        // startCommand takes flags 0 and start id 1; the notification it posts is looked up under
        // id 11.
        Robolectric.buildService(LockService.class, service).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(11);
        // The RemoteViews are applied to a real view so that the text can be read; six days ahead
        // shows 6天.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("【距离年会还有】6天", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());

        // Clears the activities started earlier, so the check below sees only what screen-on
        // caused.
        shadowOf(app).clearNextStartedActivities();
        screenOn();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), lock.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ScreenActivity.class, lock).setup().get();
        assertEquals("年会", ((TextView) screen.findViewById(R.id.screen_msg_1_1)).getText().toString());
        assertEquals("还有", ((TextView) screen.findViewById(R.id.screen_msg_3)).getText().toString());
        // The lock screen shows 5 whole days for a date six days ahead, with the rest of today
        // shown after it as time.
        assertTrue(((TextView) screen.findViewById(R.id.screen_msg_4)).getText().toString().startsWith("5天"));

        // The tip turns the lock screen off, so a later screen-on starts no activity.
        click(screen.findViewById(R.id.ll_lock_tip));
        screenOn();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDateMoreThanAYearAheadShowsTheTimeThatIsLeft() {
        // 400 days is 1 year of 365 days plus 35 days, and 90 minutes is 01 hours 30 minutes. Only
        // this prefix is checked, because the seconds can drop while the activity starts.
        long left = 400L * 24 * 60 * 60 * 1000 + 90 * 60 * 1000 + 30 * 1000;
        Activity screen = Robolectric.buildActivity(SetScreenActivity.class,
                new Intent().putExtra("date", System.currentTimeMillis() + left)).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.screen_msg_4)).getText().toString();
        assertTrue(shown, shown.startsWith("1年35天01时30分"));
    }

    @Test
    public void theNotificationIsRebuiltEachTimeTheListShowsUntilItIsClosed() {
        // Each resume starts LockService again, so the notification is rebuilt every time the list
        // is shown.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        main.pause().resume();
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A new intent with from set to stopNotification stops the service on resume and starts
        // none.
        main.pause().newIntent(new Intent().putExtra("from", "stopNotification")).resume();
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theNotificationCloseButtonReachesTheMainScreen() {
        // The service has to be running so its receiver gets the close broadcast; setPackage keeps
        // the broadcast inside the app.
        Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent("com.stopnotification").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(app).getNextStartedActivity();
        // The close action reaches the main screen through an activity intent carrying this link
        // as its data.
        assertEquals("snmi://com.example.a14409.countdownday/main/stopnotification", link.getDataString());
    }
}
