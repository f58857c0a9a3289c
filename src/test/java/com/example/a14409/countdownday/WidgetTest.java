/*
 * Robolectric tests of the home-screen countdown widget. Each test adds a widget through the
 * shadow AppWidgetManager, picks a stored countdown in the configure activity, and reads the
 * widget's drawn text back through the shadow. The @Before method wipes shared preferences and the
 * widget database, so no test sees another test's widget or style. Edits and style changes reach
 * the widget in one of two ways: the test idles the main looper after an activity saves, or it
 * calls MyDayWidget.updateAppWidget directly. MainListTest helpers build the countdown rows and
 * dates.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.activity.DesktopConfigActivity;
import com.example.a14409.countdownday.ui.activity.HelpActivity;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.widght.MyDayWidget;
import com.example.a14409.countdownday.widght.UpdateWidgetService;
import com.example.a14409.countdownday.widght.WidgetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private AppWidgetManager widgets;

    @Before
    public void notFirstStart() {
        // Clearing before the put leaves first_in as the only stored preference. Styles saved by
        // an earlier test, such as the colour in the last test, therefore do not carry over.
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
        widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // DBOperateDao is a singleton, so widget.db outlives a test: each test starts with no widget.
        DBOperateDao.getInstance(RuntimeEnvironment.getApplication()).deleteAll();
    }

    /**
     * Reads back the first row of the Compile table. A test must have inserted one first, because
     * get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private static CompileData stored() {
        return SqlGain.getSqlGain().queryCompileData(new SQLCreate(RuntimeEnvironment.getApplication(), "Compile"), "", "").get(0);
    }

    /** Adds the widget as a launcher does and picks the stored countdown in its configure screen. */
    private int addWidgetFor(String title, int daysAhead) {
        // The row goes in before the configure activity is built, so the list the activity fills
        // during setup() can hold it at position 0.
        new SQLCreate(RuntimeEnvironment.getApplication(), "Compile")
                .Insert(MainListTest.countdown(title, MainListTest.daysFromToday(daysAhead), "0"));
        // createWidget registers an instance bound to widget_item and returns its fresh id. The
        // configure activity is told that id the way a launcher would, through EXTRA_APPWIDGET_ID.
        int id = shadowOf(widgets).createWidget(MyDayWidget.class, R.layout.widget_item);
        Activity configure = Robolectric.buildActivity(WidgetActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        RecyclerView list = configure.findViewById(R.id.rc_widght);
        MainListTest.rowText(list, 0, R.id.widget_name);
        // Tapping the row's right view is what picks the countdown. The asserts below check that
        // the activity answered RESULT_OK with the same widget id it was given.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right));
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        assertEquals(id, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        return id;
    }

    /**
     * getViewFor gives the widget's view as last applied, so this reads what the widget shows now,
     * not the layout's defaults.
     */
    private String shown(int id, int viewId) {
        return ((TextView) shadowOf(widgets).getViewFor(id).findViewById(viewId)).getText().toString();
    }

    @Test
    public void aConfiguredWidgetShowsItsCountdownAndFollowsItsEdits() throws Exception {
        int id = addWidgetFor("答辩", 10);
        assertEquals("答辩", shown(id, R.id.widget_name));
        assertEquals("还有", shown(id, R.id.widget_day_s));
        assertEquals("10", shown(id, R.id.widget_day));

        // The editor is handed the stored row itself, so saving changes the countdown the widget
        // is already bound to.
        CompileActivity editor = Robolectric.buildActivity(CompileActivity.class,
                new Intent().putExtra("type", "1").putExtra("CompileData", stored())).setup().get();
        ((EditText) editor.findViewById(R.id.compile_headline)).setText("毕业答辩");
        click(editor.findViewById(R.id.save_data));
        // The widget is checked only after launch() and an idle main looper, so any redraw queued
        // by the save or the launch has run first.
        MainListTest.launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("毕业答辩", shown(id, R.id.widget_name));
    }

    @Test
    public void aSavedStyleChangesWhatTheWidgetShows() {
        int id = addWidgetFor("环球旅行", 400);
        // Four hundred days in the default style shows years and days: 400 - 365 = 35, giving
        // 1年35, with no clock line.
        assertEquals("1年35", shown(id, R.id.widget_day));
        assertEquals(View.GONE, shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_time_end).getVisibility());

        DesktopConfigActivity config = Robolectric.buildActivity(DesktopConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(config.findViewById(R.id.item_2_day));
        click(config.findViewById(R.id.head_save));
        // Saving only stores the style, so the widget is redrawn directly here before its text is
        // read.
        MyDayWidget.updateAppWidget(RuntimeEnvironment.getApplication(), widgets, id);
        assertEquals("400", shown(id, R.id.widget_day));

        config = Robolectric.buildActivity(DesktopConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(config.findViewById(R.id.item_2_time));
        click(config.findViewById(R.id.head_save));
        MyDayWidget.updateAppWidget(RuntimeEnvironment.getApplication(), widgets, id);
        // With the time style, 399 whole days remain and the rest of today shows in the clock
        // line, which is now visible.
        assertEquals("399", shown(id, R.id.widget_day));
        assertEquals(View.VISIBLE, shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_time_end).getVisibility());
        // The clock line is what is left of today.
        String[] clock = shown(id, R.id.widget_time_end).split("\\D+");
        // For example, 5 h 30 min 10 s gives 5*3600 + 30*60 + 10 = 19810 seconds.
        long left = Long.parseLong(clock[0]) * 3600 + Long.parseLong(clock[1]) * 60 + Long.parseLong(clock[2]);
        long rest = MainListTest.secondsLeftOfToday();
        // The widget was drawn before rest was taken, so left may be slightly larger. Two seconds
        // of slack covers the gap, and on failure the message shows both numbers.
        assertTrue(left + " " + rest, left >= rest && left <= rest + 2);

        // config is now the second activity; its help entry must start HelpActivity.
        click(config.findViewById(R.id.ll_dest_helper));
        assertEquals(HelpActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRefreshServiceStopsRedrawingOnceDestroyed() throws Exception {
        ServiceController<UpdateWidgetService> service = Robolectric.buildService(UpdateWidgetService.class).create().startCommand(0, 1);
        // Waits up to 100 × 10 ms, about one second, for the service to queue work on the main
        // looper. The test goes on anyway once that time is up.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // Running the queued work first means the assert below tests what destroy leaves behind,
        // not a task that never ran.
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
        // getNextScheduledTaskTime gives Duration.ZERO when nothing is queued, so any redraw still
        // posted after destroy fails here.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aCancelledColourPickKeepsTheColourPickedBefore() {
        DesktopConfigActivity config = Robolectric.buildActivity(DesktopConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // desktop_item_3 is tapped first, and the tap on item_3_title then shows the colour dialog
        // that getLatestDialog returns.
        click(config.findViewById(R.id.desktop_item_3));
        click(config.findViewById(R.id.item_3_title));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's view is the stub builder's swatch row. Child 1 there is 0xFF000000, which
        // equals Color.BLACK, the value asserted at the end.
        click(((ViewGroup) shadowOf(picker).getView()).getChildAt(1));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(config.findViewById(R.id.item_3_title));
        // Cancelling, rather than tapping the positive button, gives the listener no call, so the
        // save must still store black.
        ShadowDialog.getLatestDialog().cancel();
        click(config.findViewById(R.id.head_save));
        assertEquals(Color.BLACK, SPStaticUtils.getInt("desktop_item_3_title_value"));
    }
}
