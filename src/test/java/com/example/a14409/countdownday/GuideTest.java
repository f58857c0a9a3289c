/*
 * Runs the first-start flow: with settings cleared, launching MainActivity starts StartActivity.
 * The test steps through it by hand, picks one preset and finishes, which leads back to
 * MainActivity. It then checks the records in the Compile table and the rows in the main list.
 * Finally it checks that a second start opens no guide, and that reopening the guide adds no
 * records.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.start.StartActivity;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /** blankj keeps its settings store across tests: each test starts from a first start. */
    @Before
    public void clearSettings() {
        SPStaticUtils.clear();
    }


    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(MainListTest.rowText(list, i, R.id.tv_title).getText().toString());
        }
        return titles;
    }

    @Test
    public void firstStartGuideSavesTheChosenEventsIntoTheList() throws Exception {
        MainActivity main = MainListTest.launch();
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), guide.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, guide).setup().get();
        // Runs tasks that StartActivity posts on creation before its buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // The steps must keep this order: next, the select button on the second step, next, choose
        // a preset, then next to finish.
        click(start.findViewById(R.id.start_next));
        click(start.findViewById(R.id.state_2_select_next));
        click(start.findViewById(R.id.start_next));
        RecyclerView presets = start.findViewById(R.id.start3_list);
        // Measure and layout are done so that the preset list has holders; position 1 is the
        // preset chosen.
        presets.measure(1080, 1920);
        presets.layout(0, 0, 1080, 1920);
        click(presets.findViewHolderForAdapterPosition(1).itemView);
        click(start.findViewById(R.id.start_next));
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        List<String> stored = new ArrayList<>();
        for (CompileData row : SqlGain.getSqlGain().queryCompileData(
                new SQLCreate(RuntimeEnvironment.getApplication(), "Compile"), "", "")) {
            stored.add(row.headline + " " + row.date);
        }
        // Three records are stored: two presets and a count-up record dated today that the guide
        // adds by itself.
        assertEquals(List.of("国庆节 2022-10-01", "情人节 2023-02-14",
                "您开始使用正计时 " + MainListTest.daysFromToday(0)), stored);
        // The countdown list shows only the two presets; the count-up record belongs to the other
        // tab.
        assertEquals(List.of("国庆节", "情人节"), titles(main.findViewById(R.id.recycler_main)));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the guide has run, the flag it sets keeps MainActivity from starting the guide
        // again.
        assertNull(shadowOf(again).getNextStartedActivity());
        // The guide opened once more adds no second count-up record.
        Robolectric.buildActivity(StartActivity.class).setup();
        // The total stays at three records.
        assertEquals(3, SqlGain.getSqlGain().queryCompileData(
                new SQLCreate(RuntimeEnvironment.getApplication(), "Compile"), "", "").size());
    }
}
