/*
 * Tests the count-up tab of MainActivity, the second fragment, with the first-start guide turned
 * off. Robolectric never launches the activities the tab starts. Each test therefore takes the
 * started intent, builds the target activity itself and hands its result back with receiveResult.
 * The order must stay the same: take the intent, build the activity, then deliver the result. The
 * rows are read as title plus day value, so each step is checked by what the list shows.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.ui.activity.HomeSettingActivity;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.NewCounterActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.ui.fragment.TimeCounterFragment;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountUpTest {
    private MainActivity main;
    private View tab;

    @Before
    public void openTheCountUpTab() throws Exception {
        // The settings store outlives a test; clearing it and then setting first_in to false keeps
        // MainActivity from opening the first-start guide.
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
        main = MainListTest.launch();
        // Index 1 is taken to be the count-up fragment; the assertion fails at once if the
        // fragment order changes.
        Fragment fragment = main.getSupportFragmentManager().getFragments().get(1);
        assertEquals(TimeCounterFragment.class, fragment.getClass());
        tab = fragment.requireView();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The search is made inside the tab's own view because the countdown list uses the same id,
     * and main.findViewById would return that list instead.
     */
    private RecyclerView list() {
        return tab.findViewById(R.id.recycler_main);
    }

    /**
     * Each row becomes "title days"; for example, an entry started ten days ago titled 戒烟 gives
     * "戒烟 10".
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            rows.add(MainListTest.rowText(list(), i, R.id.tv_title).getText() + " "
                    + MainListTest.rowText(list(), i, R.id.tv_day_value).getText());
        }
        return rows;
    }

    /**
     * Opens the date dialog, sets its calendar to today plus daysFromToday (negative values are in
     * the past) and confirms. The dialog is taken as the latest one shown, so it must be opened by
     * the click just before.
     */
    private static void pickDate(Activity editor, int daysFromToday) {
        click(editor.findViewById(R.id.date));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        ((GregorianLunarCalendarView) dialog.findViewById(R.id.calendar_view)).init(day);
        click(dialog.findViewById(R.id.tv_ok));
    }

    /** Runs the editor that the tab started and hands its answer back to the tab. */
    private NewCounterActivity edit(Intent intent, String title, Integer daysFromToday) {
        NewCounterActivity editor = Robolectric.buildActivity(NewCounterActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.compile_headline)).setText(title);
        // null keeps the date the editor was given, which is how an existing entry is edited
        // without moving it.
        if (daysFromToday != null) {
            pickDate(editor, daysFromToday);
        }
        click(editor.findViewById(R.id.save_data));
        // Delivers the editor's result to main as if its startActivityForResult had returned; the
        // tab changes its rows only through this call.
        shadowOf(main).receiveResult(intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        return editor;
    }

    private void longPress(int position, int menuItem) {
        // The returned text is discarded; the call comes before findViewHolderForAdapterPosition,
        // which gives null for a row with no bound holder.
        MainListTest.rowText(list(), position, R.id.tv_title);
        list().findViewHolderForAdapterPosition(position).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(menuItem));
    }

    @Test
    public void entriesAreMadeEditedOpenedAndDeletedFromTheTab() {
        RelativeLayout llMain = tab.findViewById(R.id.ll_main);
        // The add control is taken as the last child of ll_main, so adding a view after it would
        // change what is clicked.
        click(llMain.getChildAt(llMain.getChildCount() - 1));
        edit(nextStarted(), "戒烟", -10);
        click(tab.findViewById(R.id.floatbutton));
        edit(nextStarted(), "健身", 0);
        // Ten days back shows 10 and today shows 0; the second entry is appended after the first.
        assertEquals(List.of("戒烟 10", "健身 0"), rows());

        longPress(1, R.id.tv_edit);
        edit(nextStarted(), "坚持健身", null);
        assertEquals(List.of("戒烟 10", "坚持健身 0"), rows());

        click(list().findViewHolderForAdapterPosition(0).itemView);
        Intent show = nextStarted();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("正计时", show.getStringExtra("type"));
        ShowActivity detail = Robolectric.buildActivity(ShowActivity.class, show).setup().get();
        click(detail.findViewById(R.id.modification));
        Intent editIntent = nextStarted();
        NewCounterActivity editor = Robolectric.buildActivity(NewCounterActivity.class, editIntent).setup().get();
        click(editor.findViewById(R.id.deleted_data));
        // Once the editor reports a deletion, the detail finishes itself; its own result then
        // reaches main, which drops the row.
        shadowOf(detail).receiveResult(editIntent, shadowOf(editor).getResultCode(), null);
        assertTrue(detail.isFinishing());
        shadowOf(main).receiveResult(show, shadowOf(detail).getResultCode(), null);
        assertEquals(List.of("坚持健身 0"), rows());

        longPress(0, R.id.tv_delete);
        // The long-press delete only asks for confirmation; the row goes away after the positive
        // button.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(List.of(), rows());
    }

    @Test
    public void aStartDateAfterTodayAndAnEmptyTitleAreRefused() {
        click(tab.findViewById(R.id.floatbutton));
        NewCounterActivity editor = Robolectric.buildActivity(NewCounterActivity.class, nextStarted()).setup().get();
        // A start date one day ahead is refused, so compile_date stays empty; picking today
        // afterwards is accepted.
        pickDate(editor, 1);
        assertEquals("", ((android.widget.TextView) editor.findViewById(R.id.compile_date)).getText().toString());
        pickDate(editor, 0);

        ((EditText) editor.findViewById(R.id.compile_headline)).setText("读书");
        ((EditText) editor.findViewById(R.id.compile_headline)).setText("");
        // The title was typed and then cleared, so the editor holds an empty title at save time;
        // it stays open and shows the fill-in toast.
        click(editor.findViewById(R.id.save_data));
        assertFalse(editor.isFinishing());
        assertEquals("请确保数据都填写了哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHeaderOpensSettings() {
        click(tab.findViewById(R.id.ll_setting));
        assertEquals(HomeSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
