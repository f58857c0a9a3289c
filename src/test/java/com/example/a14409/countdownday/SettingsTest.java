/*
 * Checks that choices made on the home settings screen reach the rest of the app: list order and
 * title style, the year-and-day count, calendar reminders, the lock-screen service and the account
 * page. Each test starts from a cleared settings store with "first_in" false and a resumed
 * HomeSettingActivity. choose taps a settings row and picks an item in the dialog that opens. The
 * effects are then seen by inserting rows through SQLCreate and relaunching the main screen with
 * the MainListTest helpers, so a setting must be chosen before titles() or launch reads the list.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.entity.original.RemindTimeE;
import com.example.a14409.countdownday.entity.ui.AppPrivacyBean;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.HomeSettingActivity;
import com.example.a14409.countdownday.ui.activity.MyActivity;
import com.example.a14409.countdownday.ui.activity.more.MoreSettingActivity;
import com.example.a14409.countdownday.ui.service.LockService;
import com.example.a14409.countdownday.utils.SQLCreate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Robolectric's application for the current test; its content resolver shadow records the
     * inserts and serves the stubbed cursor used below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity settings;

    @Before
    public void openTheSettings() {
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
        settings = Robolectric.buildActivity(HomeSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(int row, int option) {
        click(settings.findViewById(row));
        // Depends on the row click opening a list dialog, because ShadowAlertDialog returns the
        // most recent one; option is the zero-based item index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Launches a fresh MainActivity on each call and reads every row title in adapter order. With
     * only a few rows, all of them fit in the layout that rowText performs.
     */
    private static List<String> titles() throws Exception {
        RecyclerView list = MainListTest.launch().findViewById(R.id.recycler_main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(MainListTest.rowText(list, i, R.id.tv_title).getText().toString());
        }
        return titles;
    }

    private void insert(String title, int daysAhead) {
        // Rows are always unpinned, so any order the tests see comes only from the chosen setting.
        new SQLCreate(app, "Compile").Insert(MainListTest.countdown(title, MainListTest.daysFromToday(daysAhead), "0"));
    }

    @Test
    public void theOrderAndTheLookFollowTheSettings() throws Exception {
        insert("近", 5);
        insert("远", 20);
        // Option 0 puts the 20-day row before the 5-day one and option 1 reverses them, which
        // shows that the setting, not insertion order, decides.
        choose(R.id.more_order, 0);
        assertEquals(List.of("远", "近"), titles());
        choose(R.id.more_order, 1);
        assertEquals(List.of("近", "远"), titles());

        // Theme option 1 adds a label before each title, while the order chosen just before is
        // kept.
        choose(R.id.more_theme, 1);
        assertEquals(List.of("距离：近", "距离：远"), titles());
    }

    @Test
    public void theYearStyleCountsYearsAndDays() throws Exception {
        SQLCreate sql = new SQLCreate(app, "Compile");
        CompileData far = MainListTest.countdown("远行", MainListTest.daysFromToday(400), "0");
        // An empty showType lets the count style setting apply to this row. With option 2, a date
        // 400 days ahead is expected to read as one year and 34 days.
        far.showType = "";
        sql.Insert(far);
        choose(R.id.more_count_type, 2);
        RecyclerView list = MainListTest.launch().findViewById(R.id.recycler_main);
        assertEquals("1年34", MainListTest.rowText(list, 0, R.id.tv_day_value).getText().toString());
    }

    @Test
    public void theReminderSwitchAddsACalendarEventToEachSavedCountdown() {
        // Stubs the calendars query with a cursor that reports a first row whose long columns all
        // read 1, giving the event code a calendar id; close does nothing.
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 1;
            }

            @Override
            public void close() {
            }
        });
        insert("不提醒", 3);
        // While the switch is still off, saving a countdown writes no calendar event.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        click(settings.findViewById(R.id.switch_remind));
        insert("体检", 3);
        // Insert 0 is the first one recorded, the event for the row saved after the switch was
        // turned on.
        ContentValues event = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("体检", event.getAsString(CalendarContract.Events.TITLE));
        // A repeating event is given a DURATION; Android refuses one with a DTEND.
        assertTrue(event.containsKey(CalendarContract.Events.DURATION));
        assertFalse(event.containsKey(CalendarContract.Events.DTEND));

        // A daily reminder saved after 10:00 still repeats up to the day itself.
        RemindTimeE.saveSp(RemindTimeE.DAY_EVERY);
        TimeZone zone = TimeZone.getDefault();
        // Picks a whole-hour offset from −12 to +11 that makes local time about 15:00. At 03:00
        // UTC this gives (15 − 3 + 36) % 24 − 12 = −12, and at 20:00 UTC it gives 31 % 24 − 12 =
        // −5. Either way, local time is past 10:00 whenever the test runs.
        int hoursToAfternoon = (15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", hoursToAfternoon)));
        try {
            insert("复查", 3);
        } finally {
            // The default zone is JVM-wide, so it is restored in finally to keep it from leaking
            // into later tests.
            TimeZone.setDefault(zone);
        }
        event = shadowOf(app.getContentResolver()).getInsertStatements().get(2).getContentValues();
        // Insert 2 is the one expected to be the event for "复查". Three days ahead gives COUNT=4:
        // today and each following day up to and including the day itself.
        assertEquals("FREQ=DAILY;COUNT=4;WKST=SU", event.getAsString(CalendarContract.Events.RRULE));
    }

    @Test
    public void turningTheLockScreenOffStopsItOnScreenOn() {
        insert("考试", 3);
        SPStaticUtils.put("screen_id", 1L);
        // The service is started before the switch is turned off, so the test covers a lock screen
        // that was already running.
        Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        click(settings.findViewById(R.id.switch_screen));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // No activity may start in response to the screen-on broadcast once the switch is off.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theAccountPageSendsALoggedOutUserToLogin() {
        click(settings.findViewById(R.id.more_setting));
        Intent more = shadowOf(settings).getNextStartedActivity();
        assertEquals(MoreSettingActivity.class.getName(), more.getComponent().getClassName());
        Activity account = Robolectric.buildActivity(MoreSettingActivity.class, more).setup().get();
        // With no one logged in, the logout entry is hidden and the delete-account entry sends the
        // user to MyActivity.
        assertEquals(View.GONE, account.findViewById(R.id.login_out).getVisibility());
        click(account.findViewById(R.id.more_delete_account));
        assertEquals(MyActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgreementAnswerCanBeSerializedWithItsAddresses() throws Exception {
        AppPrivacyBean answer = new Gson().fromJson("{\"data\":{\"AppPrivacyUrl\":\"https://example.com/p\"}}", AppPrivacyBean.class);
        // Writing succeeds only if the bean and the nested object Gson fills are Serializable; any
        // exception fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(answer);
    }
}
