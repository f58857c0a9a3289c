/*
 * Exercises MainActivity's tools tab and the tool screens it opens: the stopwatch, the date
 * calculator, the calendar and two web pages. Each test clears settings with "first_in" false and
 * builds its screen directly, idling the main looper so posted work has run. Dates are entered
 * through pick, which sets the picker in the dialog a field opens and confirms it. The result text
 * is read straight after each pick or text change. The stopwatch is timed against the real clock,
 * so runFor sleeps before it lets the looper run.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.util.CalendarActivity;
import com.example.a14409.countdownday.ui.activity.util.DateComputeActivity;
import com.example.a14409.countdownday.ui.activity.util.NewsActivity;
import com.example.a14409.countdownday.ui.activity.util.TimerCountActivity;
import com.example.a14409.countdownday.ui.activity.util.WorkActivity;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import com.haibin.calendarview.calendar.calendar.fragment.CalendarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Before
    public void notFirstStart() {
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Picks a day in the date dialog that the given view opens. */
    private static void pick(View opener, int year, int month, int day) {
        click(opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        // Calendar months start at 0, so month − 1 turns the callers' 1-based month into the field
        // value; the time of day stays at now.
        date.set(year, month - 1, day);
        ((GregorianLunarCalendarView) dialog.findViewById(R.id.calendar_view)).init(date);
        // Confirming is what passes the set day back to the field and updates the result.
        click(dialog.findViewById(R.id.tv_ok));
    }

    @Test
    public void theToolsTabOpensEachTool() throws Exception {
        MainActivity main = MainListTest.launch();
        // Index 2 is expected to be the tools tab; its first three rows should open the date
        // calculator, the stopwatch and the calendar, in that order.
        RecyclerView tools = main.getSupportFragmentManager().getFragments().get(2).requireView().findViewById(R.id.recycler_util);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Called only for the layout pass, so row i has a holder to click.
            MainListTest.rowText(tools, i, R.id.tv_title);
            click(tools.findViewHolderForAdapterPosition(i).itemView);
            // getShortClassName gives the name relative to the package, hence the leading dot in
            // the expected names.
            opened.add(shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        }
        assertEquals(List.of(".ui.activity.util.DateComputeActivity", ".ui.activity.util.TimerCountActivity",
                ".ui.activity.util.CalendarActivity"), opened);
    }

    /**
     * The stopwatch reads the wall clock and redraws from the main looper every 100 ms: lets at
     * least the given time pass, then runs the redraws. A slower machine only shows more.
     */
    private static void runFor(long millis) throws InterruptedException {
        Thread.sleep(millis);
        // Advances the looper clock 150 ms, more than one 100 ms redraw period, so at least one
        // redraw runs after the sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    @Test
    public void theStopwatchRunsLapsAndResets() throws Exception {
        ActivityController<TimerCountActivity> timer = Robolectric.buildActivity(TimerCountActivity.class).setup();
        View root = timer.get().getWindow().getDecorView();
        click(root.findViewById(R.id.btn_start));
        runFor(20);
        String running = text(root, R.id.timing_text);
        // After 20 ms the display must already show a nonzero value in minutes:seconds.hundredths
        // form.
        assertTrue(running, running.matches("\\d\\d:\\d\\d\\.\\d\\d"));
        assertNotEquals("00:00.00", running);
        // It keeps running when the screen comes back from a pause.
        timer.pause().resume();
        running = text(root, R.id.timing_text);
        runFor(20);
        assertNotEquals(running, text(root, R.id.timing_text));
        // btn_cup records one lap in the rc_time list.
        click(root.findViewById(R.id.btn_cup));
        RecyclerView laps = root.findViewById(R.id.rc_time);
        assertEquals(1, laps.getAdapter().getItemCount());

        click(root.findViewById(R.id.btn_pause));
        String paused = text(root, R.id.timing_text);
        runFor(20);
        // Once paused, the display stays fixed across a further 20 ms, and btn_start shows again.
        assertEquals(paused, text(root, R.id.timing_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_start).getVisibility());

        click(root.findViewById(R.id.btn_init));
        // Reset brings the display back to zeros and empties the lap list.
        assertEquals("00:00.00", text(root, R.id.timing_text));
        assertEquals(0, laps.getAdapter().getItemCount());
    }

    @Test
    public void theDateCalculatorAddsDaysAndCountsThemAcrossMonthsYearsAndLeapDays() {
        DateComputeActivity calculator = start(DateComputeActivity.class);
        View root = calculator.getWindow().getDecorView();
        pick(root.findViewById(R.id.tv_start_date), 2024, 2, 28);
        ((EditText) root.findViewById(R.id.et_days)).setText("2");
        // Adding 2 days in late February of a leap year must pass the leap day; rb_before then
        // subtracts instead. Moving the start to the first of January shows subtraction crossing
        // back into the previous year.
        assertEquals("2024-03-01 星期五", text(root, R.id.tv_result));
        click(root.findViewById(R.id.rb_before));
        assertEquals("2024-02-26 星期一", text(root, R.id.tv_result));
        pick(root.findViewById(R.id.tv_start_date), 2024, 1, 1);
        assertEquals("2023-12-30 星期六", text(root, R.id.tv_result));
        click(root.findViewById(R.id.rb_after));
        ((EditText) root.findViewById(R.id.et_days)).setText("59");
        // From the first day of a leap year, 59 days on is the leap day itself: 31 days reach
        // February, then 28 more.
        assertEquals("2024-02-29 星期四", text(root, R.id.tv_result));
        // The field keeps no more digits than an int holds.
        ((EditText) root.findViewById(R.id.et_days)).setText("9999999999");
        // Nine digits always fit under 2,147,483,647, while ten may not, so the field cuts the
        // tenth digit.
        assertEquals("999999999", text(root, R.id.et_days));

        // getDays switches to counting the days between the two fields, and the result updates
        // after each pick.
        click(root.findViewById(R.id.getDays));
        pick(root.findViewById(R.id.tv_start_date), 2023, 12, 25);
        pick(root.findViewById(R.id.tv_end_date), 2024, 1, 1);
        assertEquals("7天", text(root, R.id.tv_result));
        pick(root.findViewById(R.id.tv_end_date), 2023, 2, 28);
        pick(root.findViewById(R.id.tv_start_date), 2024, 3, 1);
        // The end may come before the start and the count stays positive: 365 days back to the
        // same date a year earlier, plus 2 across the leap day, gives 367.
        assertEquals("367天", text(root, R.id.tv_result));
        // A day of 23 hours, where the clocks go forward, still counts as a day.
        TimeZone zone = TimeZone.getDefault();
        // Clocks in this zone go forward in late March, so the chosen span lasts 47 hours;
        // dividing its milliseconds by a 24-hour day would round down to 1.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            pick(root.findViewById(R.id.tv_start_date), 2024, 3, 30);
            pick(root.findViewById(R.id.tv_end_date), 2024, 4, 1);
            assertEquals("2天", text(root, R.id.tv_result));
        } finally {
            // Restored in finally, because the default zone is JVM-wide.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theCalendarShowsItsPage() {
        CalendarActivity calendar = start(CalendarActivity.class);
        assertTrue(calendar.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CalendarFragment);
    }

    @Test
    public void theWebPagesLoadTheirAddressUnderTheirTitle() {
        for (Class<? extends Activity> page : List.of(WorkActivity.class, NewsActivity.class)) {
            View root = start(page).getWindow().getDecorView();
            WebView web = root.findViewById(R.id.webview_main);
            String url = shadowOf(web).getLastLoadedUrl();
            // Each page is expected to show its own title, and iv_home must leave the last loaded
            // address the same as the one loaded at start.
            assertEquals(page == WorkActivity.class ? "兼职" : "资讯", text(root, R.id.title_tv));
            click(root.findViewById(R.id.iv_home));
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
    }
}
