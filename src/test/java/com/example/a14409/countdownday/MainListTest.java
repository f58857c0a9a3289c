/*
 * Runs the app under Robolectric and checks the main countdown list and the splash screen's
 * routing. The helpers are static so the other test classes reuse them. daysFromToday and
 * countdown build rows that are stored through SQLCreate. launch follows the launcher activity
 * through to MainActivity, and click and rowText drive and read views once the main looper has
 * run. A test must store its rows before calling launch, because the list is filled while
 * MainActivity is set up.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.SplashNewActivity;
import com.example.a14409.countdownday.utils.SQLCreate;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {

    /** blankj keeps its settings store across tests: each test starts from a first start. */
    @Before
    public void clearSettings() {
        SPStaticUtils.clear();
    }


    /**
     * Formats the day that lies the given number of days from now as year-month-day, the form kept
     * in a row's date field; a negative count goes back in time. A row dated 10 days ahead is
     * expected to show 10 in the list.
     */
    static String daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /**
     * Fixes type, colour, lock and display fields so a test only varies title, date and pin flag.
     * A stick of "1" puts the row on top, as the first test checks. The showType of "ONLY_DAY" is
     * the display the day-count assertions are written against, and createDate takes the current
     * time.
     */
    static CompileData countdown(String title, String date, String stick) {
        CompileData data = new CompileData();
        data.headline = title;
        data.type = "生活";
        data.bgcolor = "#FF7F50";
        data.date = date;
        data.stick = stick;
        data.openLock = "0";
        data.dateType = "0";
        data.showType = "ONLY_DAY";
        data.createDate = new Date();
        return data;
    }

    /** Whole seconds left of today, as the countdown rows and the widget show them. */
    static long secondsLeftOfToday() {
        Calendar now = Calendar.getInstance();
        // Seconds in a day less one, minus the seconds already gone. At 23:59:30 that is 86399 −
        // (82800 + 3540 + 30) = 29, the count left before 23:59:59.
        return 24 * 3600 - 1 - now.get(Calendar.HOUR_OF_DAY) * 3600 - now.get(Calendar.MINUTE) * 60 - now.get(Calendar.SECOND);
    }

    /** Starts the app from its launcher entry and follows the activity that the splash starts. */
    static MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the test follows whichever
        // activity the manifest marks as the entry rather than a fixed class.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, during which the splash starts its next screen;
        // getNextStartedActivity then takes that recorded intent off the queue.
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work posted to the main looper during setup, such as adapter fills, so the returned
        // screen already holds its list content.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks and lets the main looper run, which also re-arms ButterKnife's debounced clicks. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView rowText(RecyclerView list, int position, int id) {
        // A layout pass makes RecyclerView create and bind holders for the rows that fit in 1080
        // by 1920; without it findViewHolderForAdapterPosition finds none.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void storedCountdownsShowPinnedFirstWithTheirDays() throws Exception {
        // Rows go into the "Compile" table before launch, and the pinned one is inserted second,
        // so its top place can only come from the pin.
        SQLCreate sql = new SQLCreate(RuntimeEnvironment.getApplication(), "Compile");
        sql.Insert(countdown("考试", daysFromToday(10), "0"));
        sql.Insert(countdown("生日", daysFromToday(30), "1"));

        RecyclerView list = launch().findViewById(R.id.recycler_main);

        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the pinned 30-day countdown, ahead of the unpinned 10-day one even though it is
        // farther away.
        assertEquals("生日", rowText(list, 0, R.id.tv_title).getText().toString());
        assertEquals("30", rowText(list, 0, R.id.tv_day_value).getText().toString());
        assertEquals("考试", rowText(list, 1, R.id.tv_title).getText().toString());
        assertEquals("10", rowText(list, 1, R.id.tv_day_value).getText().toString());
        assertEquals("还有", rowText(list, 1, R.id.widget_day_s).getText().toString());
        // The hours, minutes and seconds are what is left of today.
        long shown = Long.parseLong(rowText(list, 1, R.id.tv_hou_value).getText().toString()) * 3600
                + Long.parseLong(rowText(list, 1, R.id.tv_min_value).getText().toString()) * 60
                + Long.parseLong(rowText(list, 1, R.id.tv_sec_value).getText().toString());
        long left = secondsLeftOfToday();
        // The display is read before left is computed, so left can only be equal or smaller by the
        // seconds that passed in between; the bound of left + 2 allows that drift.
        assertTrue(shown + " " + left, shown >= left && shown <= left + 2);
    }

    @Test
    public void deepLinkOpensTheMainScreenOnceWithItsLastSegment() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("snmi://com.example.a14409.countdownday/main/stopnotification"));
        // The splash is built directly with an ACTION_VIEW intent rather than through launch, to
        // check that the last path segment of the URI reaches MainActivity as the "from" extra.
        Activity splash = Robolectric.buildActivity(SplashNewActivity.class, link).setup().get();

        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("stopnotification", main.getStringExtra("from"));
        // A second poll returning null shows that the splash started MainActivity once, and not a
        // second time through its normal start route.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
