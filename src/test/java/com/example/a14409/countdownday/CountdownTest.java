/*
 * Tests the countdown side of the app: the SQLCreate store and SqlGain queries, the
 * CompileActivity editor, the ShowActivity detail, the long-press menu, the category filter and
 * the quick-add templates. Records are either inserted straight into the Compile table or made
 * through the UI. They are then read back both from the table and from the rows of recycler_main
 * after the list is rebuilt. Started activities are built by hand from their intents, and results
 * are passed back with receiveResult.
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
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.entity.ui.WallPaper;
import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.activity.CompileTypeChangeActivity;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.NewCountDownGuideActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;
import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    @Before
    public void notFirstStart() {
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With both filters empty, this returns every record in the Compile table; a new SQLCreate per
     * call reads the same database that the app writes.
     */
    private static List<CompileData> stored() {
        return SqlGain.getSqlGain().queryCompileData(new SQLCreate(RuntimeEnvironment.getApplication(), "Compile"), "", "");
    }

    @Test
    public void oneStoreAnswersEachQueryAfterAWrite() {
        // A single store instance both writes and answers each read. This checks that the id
        // returned by Insert is the key queryData expects, and that wallpapers are found again by
        // their URL.
        SQLCreate store = new SQLCreate(RuntimeEnvironment.getApplication(), "Compile");
        long id = store.Insert(MainListTest.countdown("面试", MainListTest.daysFromToday(4), "0"));
        assertEquals("面试", store.queryData(id).headline);
        assertEquals(1, SqlGain.getSqlGain().queryCompileData(store, "", "").size());
        WallPaper picture = new WallPaper();
        picture.setBgUrl("categoryBg/list1/1.webp");
        store.insertWallPaper(picture);
        assertEquals("categoryBg/list1/1.webp", store.queryWallPaperByUrl("categoryBg/list1/1.webp").getBgUrl());
    }

    /**
     * The record is built with "0" and its type is then replaced by the category name, which is
     * what the category filter matches on.
     */
    private static CompileData insert(String title, String date, String type) {
        CompileData data = MainListTest.countdown(title, date, "0");
        data.type = type;
        new SQLCreate(RuntimeEnvironment.getApplication(), "Compile").Insert(data);
        return data;
    }

    private static List<String> titles(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(MainListTest.rowText(list, i, R.id.tv_title).getText().toString());
        }
        return titles;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds through resume and then runs due main-looper tasks, so work the activity posts on
     * start is finished before assertions.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Reopens the list, as onResume does after an editor set Constents.ISRESU. */
    private static MainActivity reopen() throws Exception {
        MainActivity main = MainListTest.launch();
        nextStarted();
        return main;
    }

    @Test
    public void bothAddButtonsOfferTheEditorAndTheQuickAdd() throws Exception {
        MainActivity main = MainListTest.launch();
        RelativeLayout llMain = main.findViewById(R.id.ll_main);
        // Both add controls open the same choice dialog: rl_custom leads to CompileActivity with
        // type "0", and rl_fast leads to the template guide.
        click(llMain.getChildAt(llMain.getChildCount() - 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_custom));
        Intent editor = nextStarted();
        assertEquals(CompileActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("0", editor.getStringExtra("type"));

        click(main.findViewById(R.id.floatbutton));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_fast));
        assertEquals(NewCountDownGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCountdownMadeInTheEditorShowsWithItsDays() throws Exception {
        // Type "0" opens the editor for a new countdown with no record passed in.
        CompileActivity editor = start(CompileActivity.class, new Intent().putExtra("type", "0"));
        ((EditText) editor.findViewById(R.id.compile_headline)).setText("考研");
        click(editor.findViewById(R.id.date));
        Dialog dateDialog = ShadowDialog.getLatestDialog();
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, 20);
        ((GregorianLunarCalendarView) dateDialog.findViewById(R.id.calendar_view)).init(target);
        click(dateDialog.findViewById(R.id.tv_ok));
        click(editor.findViewById(R.id.class_type));
        // The category dialog has to be shown by running due tasks before getLatestAlertDialog can
        // return it.
        idle();
        AlertDialog categories = ShadowAlertDialog.getLatestAlertDialog();
        // List item 4 is the category that is stored as "考试"; a change in the list order changes
        // the saved type.
        shadowOf(categories).clickOnItem(4);
        click(categories.getButton(AlertDialog.BUTTON_POSITIVE));
        click(editor.findViewById(R.id.save_data));

        assertTrue(editor.isFinishing());
        CompileData saved = stored().get(0);
        assertEquals("考试", saved.type);
        // The date is stored as the same day string that daysFromToday builds, 20 days ahead of
        // today.
        assertEquals(MainListTest.daysFromToday(20), saved.date);
        MainActivity main = reopen();
        assertEquals(List.of("考研"), titles(main));
        // Twenty days ahead shows 19, because the part of today that is left appears as hours,
        // minutes and seconds rather than as a day.
        RecyclerView list = main.findViewById(R.id.recycler_main);
        // The default style counts whole days and shows the hours, minutes and seconds left.
        assertEquals("19", MainListTest.rowText(list, 0, R.id.tv_day_value).getText().toString());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        CompileActivity editor = start(CompileActivity.class, new Intent().putExtra("type", "0"));
        // With no title, the editor stays open, shows the fill-in toast and writes nothing.
        click(editor.findViewById(R.id.save_data));
        assertFalse(editor.isFinishing());
        assertEquals("请确保数据都填写了哦", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void theDetailShowsTheDaysAndItsEditRenames() throws Exception {
        CompileData data = insert("旅行", MainListTest.daysFromToday(12), "生活");
        // The detail takes the stored copy, including its compileid, together with the "倒计时" type;
        // with 12 days ahead it shows "还有" and 12.
        ShowActivity show = start(ShowActivity.class, new Intent()
                .putExtra("CompileData", stored().get(0)).putExtra("type", "倒计时"));
        assertEquals("还有", ((TextView) show.findViewById(R.id.show_day_state)).getText().toString());
        assertEquals("12", ((TextView) show.findViewById(R.id.show_day)).getText().toString());
        // The hours, minutes and seconds are what is left of today, as the list row shows them.
        long shown = Long.parseLong(((TextView) show.findViewById(R.id.id_data_details_hou)).getText().toString()) * 3600
                + Long.parseLong(((TextView) show.findViewById(R.id.id_data_details_min)).getText().toString()) * 60
                + Long.parseLong(((TextView) show.findViewById(R.id.id_data_details_sec)).getText().toString());
        long left = MainListTest.secondsLeftOfToday();
        // shown is read before left, and left only shrinks, so shown >= left; the 2-second margin
        // covers clock ticks between filling the view and reading the clock. For example, 3600
        // shown against 3599 read later passes.
        assertTrue(shown + " " + left, shown >= left && shown <= left + 2);

        click(show.findViewById(R.id.modification));
        Intent editIntent = nextStarted();
        CompileActivity editor = start(CompileActivity.class, editIntent);
        ((EditText) editor.findViewById(R.id.compile_headline)).setText("出国旅行");
        // Going back with a changed title brings up a dialog; bt_right leaves the editor with its
        // result intent, which is then handed to the detail.
        editor.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_right));
        shadowOf(show).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        assertEquals("出国旅行", ((TextView) show.findViewById(R.id.show_name)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        assertEquals(List.of("出国旅行"), titles(reopen()));
        // The compileid is unchanged, so the rename updated the existing record and did not insert
        // a new one.
        assertEquals(data.compileid, stored().get(0).compileid);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDetailSavesItsCardAndDeletes() {
        insert("毕业", MainListTest.daysFromToday(40), "学习");
        ShowActivity show = start(ShowActivity.class, new Intent()
                .putExtra("CompileData", stored().get(0)).putExtra("type", "倒计时"));
        // Saving the card renders it into an image, which is why this test uses native graphics;
        // the toast uses its own view, so its text is read from toast_msg.
        click(show.findViewById(R.id.show_save));
        assertEquals("已保存到相册", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_msg)).getText().toString());

        // Delete asks through a dialog; after bt_right the detail finishes with RESULT_OK and the
        // table is empty.
        click(show.findViewById(R.id.show_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_right));
        assertTrue(show.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void theLongPressMenuPinsAndDeletes() throws Exception {
        insert("一", MainListTest.daysFromToday(3), "生活");
        insert("二", MainListTest.daysFromToday(5), "生活");
        MainActivity main = reopen();
        RecyclerView list = main.findViewById(R.id.recycler_main);

        // The returned text is discarded; the call comes before asking for the row's holder, so
        // that the holder exists for the long press.
        MainListTest.rowText(list, 1, R.id.tv_title);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_stick));
        // Pinning the second row moves it to the top and stores stick as "1".
        assertEquals(List.of("二", "一"), titles(main));
        assertEquals("1", stored().get(0).stick);

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Runs tasks due after the confirmation, so the list refresh is finished before the titles
        // are read.
        idle();
        assertEquals(List.of("一"), titles(main));
        assertEquals(1, stored().size());
    }

    @Test
    public void theCategoryFilterShowsOnlyThatCategory() throws Exception {
        insert("期末", MainListTest.daysFromToday(3), "考试");
        insert("搬家", MainListTest.daysFromToday(5), "生活");
        MainActivity main = reopen();

        // The title opens CompileTypeChangeActivity; its result intent, passed back to main, sets
        // both the title text and the filter.
        TextView title = main.findViewById(R.id.title_tv);
        click(title);
        Intent chooser = nextStarted();
        CompileTypeChangeActivity types = start(CompileTypeChangeActivity.class, chooser);
        View exam = null;
        android.view.ViewGroup space = types.findViewById(R.id.type_select_space);
        for (int i = 0; i < space.getChildCount(); i++) {
            if ("考试".equals(((TextView) space.getChildAt(i)).getText().toString())) {
                exam = space.getChildAt(i);
            }
        }
        // exam stays null if no child reads "考试", and the click then fails.
        click(exam);
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals("考试", title.getText().toString());
        assertEquals(List.of("期末"), titles(main));

        click(title);
        chooser = nextStarted();
        types = start(CompileTypeChangeActivity.class, chooser);
        // type_select_all removes the filter, and both records are back in the order they were
        // stored.
        click(types.findViewById(R.id.type_select_all));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertEquals(List.of("期末", "搬家"), titles(main));
    }

    @Test
    public void aQuickAddedTemplateShowsInTheList() throws Exception {
        NewCountDownGuideActivity guide = start(NewCountDownGuideActivity.class, new Intent());
        RecyclerView templates = guide.findViewById(R.id.rl_list);
        // Raw ints are used as measure specs; with no mode bits they read as UNSPECIFIED. After
        // the layout the list has holders for the positions clicked below.
        templates.measure(1080, 1920);
        templates.layout(0, 0, 1080, 1920);
        // Position 4 on the first tab and position 1 on tab2 are the templates saved below as 国庆节
        // in 节日 and 中考 in 考试.
        click(templates.findViewHolderForAdapterPosition(4).itemView);
        click(guide.findViewById(R.id.rl_tab2));
        click(templates.findViewHolderForAdapterPosition(1).itemView);
        click(guide.findViewById(R.id.cv_finish));

        Map<String, CompileData> saved = new HashMap<>();
        for (CompileData data : stored()) {
            saved.put(data.headline, data);
        }
        assertEquals("节日", saved.get("国庆节").type);
        // Day strings in year-month-day form order like the dates themselves, so compareTo shows
        // the template date is today or later.
        assertTrue(saved.get("国庆节").date.endsWith("-10-01"));
        assertTrue(saved.get("国庆节").date.compareTo(MainListTest.daysFromToday(0)) >= 0);
        assertEquals("考试", saved.get("中考").type);
        assertEquals(2, titles(reopen()).size());
    }

    @Test
    public void aLunarCountdownShowsItsLunarDate() throws Exception {
        // dateType "1" marks the record as lunar; its date is in the past.
        CompileData data = MainListTest.countdown("春节", "2024-02-10", "0");
        data.dateType = "1";
        new SQLCreate(RuntimeEnvironment.getApplication(), "Compile").Insert(data);
        RecyclerView list = reopen().findViewById(R.id.recycler_main);
        // For a lunar record, the row's date column shows ChineseCalendar.toLunar of the stored
        // date, and the state text is "已经" because the day has passed.
        assertEquals(ChineseCalendar.toLunar(data.date), MainListTest.rowText(list, 0, R.id.tv_date_week).getText().toString());
        assertEquals("已经", MainListTest.rowText(list, 0, R.id.widget_day_s).getText().toString());
    }
}
