/*
 * Covers the skin flow: picking a background picture and a text colour from the editor or the
 * details screen, storing them on the countdown, and showing them in the list and details views.
 * Screens are chained by hand. A click records an intent, nextStarted takes it, start builds the
 * next screen, and receiveResult hands each result back, since separately built activities do not
 * pass results to one another. start also waits for the pickers' loader threads, so their lists
 * are filled before they are read. Each test stores one countdown through editStored and reads it
 * back with stored().
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.CategorySelectedActivity;
import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.activity.SelectedActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.ui.activity.SkinSetActivity;
import com.example.a14409.countdownday.utils.ConstantCode;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {
    /**
     * Picking position 2 in the picture list is expected to store this asset path as the row's
     * bgUrl.
     */
    private static final String PICTURE = "file:///android_asset/categoryBg/listdm/3.webp";

    @Before
    public void notFirstStart() {
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
    }

    /**
     * The pickers fill their lists on a thread of their own (unnamed, so "Thread-N"), which posts
     * the rows to the main looper: waits for that thread to end, then runs what it posted.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // Threads are snapshotted before the build so that only threads the activity starts are
        // joined; "Thread-" is the JVM's default name for an unnamed thread. A new thread that
        // never ends would block join and hang the test.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join();
            }
        }
        // Once the loader threads have ended, idling runs the row updates they posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent nextStarted() {
        // Reads the application's shadow, so the start is found whichever activity or dialog made
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the same layout pass as rowText and returns the list, so a test can reach any bound
     * holder.
     */
    private static RecyclerView filled(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static CompileData stored() {
        // Reads the "Compile" table with empty filter strings. Every test stores a single row, so
        // index 0 is that row.
        return SqlGain.getSqlGain().queryCompileData(new SQLCreate(RuntimeEnvironment.getApplication(), "Compile"), "", "").get(0);
    }

    private static CompileActivity editStored() throws InterruptedException {
        new SQLCreate(RuntimeEnvironment.getApplication(), "Compile")
                .Insert(MainListTest.countdown("婚礼", MainListTest.daysFromToday(8), "0"));
        // A type of "1" and the stored row as "CompileData" open the editor on the existing
        // countdown; the row is read back from the table rather than reused from countdown().
        return start(CompileActivity.class, new Intent().putExtra("type", "1").putExtra("CompileData", stored()));
    }

    @Test
    public void aPickedPictureAndTextColourAreSavedAndShown() throws Exception {
        CompileActivity editor = editStored();
        // rl_skin is expected to start SkinSetActivity with the countdown's title as "name".
        click(editor.findViewById(R.id.rl_skin));
        Intent skinIntent = nextStarted();
        assertEquals("婚礼", skinIntent.getStringExtra("name"));
        SkinSetActivity skin = start(SkinSetActivity.class, skinIntent);

        click(skin.findViewById(R.id.rl_photo));
        // The photo dialog's iv_selected opens the in-app picture picker, whose start is then
        // taken from the queue.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_selected));
        Intent pickerIntent = nextStarted();
        SelectedActivity picker = start(SelectedActivity.class, pickerIntent);
        click(filled(picker, R.id.select_list).findViewHolderForAdapterPosition(2).itemView);
        assertEquals(ConstantCode.IMAGE_RESULE_CODE, shadowOf(picker).getResultCode());
        // The picker reports IMAGE_RESULE_CODE, and its result intent is passed to the skin screen
        // by hand.
        shadowOf(skin).receiveResult(pickerIntent, ConstantCode.IMAGE_RESULE_CODE, shadowOf(picker).getResultIntent());

        // rb_2 switches to the text-colour list, whose position 2 is expected to be gray. It is
        // stored as the colour's resource id written as decimal text.
        click(skin.findViewById(R.id.rb_2));
        click(filled(skin, R.id.rv_text_list).findViewHolderForAdapterPosition(2).itemView);
        click(skin.findViewById(R.id.head_save));
        // Saving the skin screen only returns a result; the editor writes the row to the table
        // when save_data is clicked.
        shadowOf(editor).receiveResult(skinIntent, ConstantCode.IMAGE_RESULE_CODE, shadowOf(skin).getResultIntent());
        click(editor.findViewById(R.id.save_data));

        CompileData saved = stored();
        assertEquals(PICTURE, saved.bgUrl);
        assertEquals(String.valueOf(R.color.gray), saved.textColor);
        int gray = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.gray);
        // A fresh launch must draw the title in gray and give the background view a drawable.
        View main = MainListTest.launch().findViewById(R.id.fl_root);
        RecyclerView list = main.findViewById(R.id.recycler_main);
        assertEquals(gray, MainListTest.rowText(list, 0, R.id.tv_title).getCurrentTextColor());
        assertNotNull(((ImageView) main.findViewById(R.id.show_bg)).getDrawable());
        // The details screen, opened with the "倒计时" type, also applies the stored colour to the
        // name.
        ShowActivity show = start(ShowActivity.class, new Intent().putExtra("CompileData", saved).putExtra("type", "倒计时"));
        assertEquals(gray, ((TextView) show.findViewById(R.id.show_name)).getCurrentTextColor());
    }

    @Test
    public void theDetailsPictureIconStoresTheColourPickedThere() throws Exception {
        // Here the details screen writes the row itself: there is no save_data click, yet
        // textColor changes after receiveResult, and the screen reports RESULT_OK to its caller.
        editStored();
        ShowActivity show = start(ShowActivity.class, new Intent().putExtra("CompileData", stored()).putExtra("type", "倒计时"));
        click(show.findViewById(R.id.bg_modification));
        Intent skinIntent = nextStarted();
        SkinSetActivity skin = start(SkinSetActivity.class, skinIntent);
        click(filled(skin, R.id.rv_text_list).findViewHolderForAdapterPosition(1).itemView);
        click(skin.findViewById(R.id.head_save));
        shadowOf(show).receiveResult(skinIntent, ConstantCode.IMAGE_RESULE_CODE, shadowOf(skin).getResultIntent());

        assertEquals(String.valueOf(R.color.text_black), stored().textColor);
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        assertEquals(ContextCompat.getColor(show, R.color.text_black),
                ((TextView) show.findViewById(R.id.show_name)).getCurrentTextColor());
    }

    @Test
    public void backingOutOfThePickersLeavesTheCountdownAsItWas() throws Exception {
        CompileActivity editor = editStored();
        CompileData before = stored();
        click(editor.findViewById(R.id.rl_skin));
        Intent skinIntent = nextStarted();
        SkinSetActivity skin = start(SkinSetActivity.class, skinIntent);
        // The picker is built from a bare intent; pressing its finish_head must give
        // RESULT_CANCELED.
        SelectedActivity picker = start(SelectedActivity.class, new Intent());
        click(picker.findViewById(R.id.finish_head));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());

        // Leaving the skin screen through finish_head sets no result intent, so the editor
        // receives a cancel with null data. Saving afterwards must keep bgUrl and textColor as
        // they were.
        click(skin.findViewById(R.id.finish_head));
        assertNull(shadowOf(skin).getResultIntent());
        shadowOf(editor).receiveResult(skinIntent, Activity.RESULT_CANCELED, null);
        click(editor.findViewById(R.id.save_data));
        assertEquals(before.bgUrl, stored().bgUrl);
        assertEquals(before.textColor, stored().textColor);
    }

    @Test
    public void theAlbumListsTheStoredPicturesByCategory() throws Exception {
        SkinSetActivity skin = start(SkinSetActivity.class, new Intent());
        click(skin.findViewById(R.id.tv_more_skin));
        Intent albumIntent = nextStarted();
        CategorySelectedActivity album = start(CategorySelectedActivity.class, albumIntent);
        // The album is expected to list 60 pictures in select_list and four in select_list1. The
        // first of those four returns its asset path under IMAGE_RESULE_STRING.
        RecyclerView scenery = filled(album, R.id.select_list1);
        assertEquals(60, ((RecyclerView) album.findViewById(R.id.select_list)).getAdapter().getItemCount());
        assertEquals(4, scenery.getAdapter().getItemCount());

        click(scenery.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(ConstantCode.IMAGE_RESULE_CODE, shadowOf(album).getResultCode());
        assertEquals("file:///android_asset/categoryBg/listfj/1.webp",
                shadowOf(album).getResultIntent().getStringExtra(ConstantCode.IMAGE_RESULE_STRING));
    }
}
