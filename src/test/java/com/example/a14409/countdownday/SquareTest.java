/*
 * Tests the square tab of MainActivity: the shared list seeded in the database, likes, sharing a
 * stored countdown and commenting on it. The tab is the main screen's fourth fragment, and setup
 * keeps its RecyclerView. Counts and order are checked against DBUtils.getAllShareInfos, so the
 * view and the stored shares must agree. Sharing walks through CreateShareActivity and
 * SelectShareActivity, each built from the intent the previous screen recorded. The new share must
 * then head the same list without a relaunch.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.a14409.countdownday.MainListTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.db.DBUtils;
import com.example.a14409.countdownday.entity.square.CommentInfo;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.ui.activity.square.CreateShareActivity;
import com.example.a14409.countdownday.ui.activity.square.SelectShareActivity;
import com.example.a14409.countdownday.ui.activity.square.SquareDetailActivity;
import com.example.a14409.countdownday.utils.SQLCreate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    private MainActivity main;
    private RecyclerView square;

    @Before
    public void openTheSquare() throws Exception {
        SPStaticUtils.clear();
        SPStaticUtils.put("first_in", false);
        main = MainListTest.launch();
        // Index 3 depends on the order in which the main screen adds its fragments; requireView
        // throws if the tab has not created its view.
        square = main.getSupportFragmentManager().getFragments().get(3).requireView().findViewById(R.id.rv_square);
    }

    private View row(int position) {
        // Called only for its layout pass, which binds the row before its holder is fetched.
        MainListTest.rowText(square, position, R.id.tv_content);
        return square.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Builds the screen from a recorded intent and idles the main looper, so posted list fills
     * have run.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theSeededSquareListsNewestFirstAndTogglesALike() {
        List<ShareInfo> shares = DBUtils.getAllShareInfos();
        // The seeded data is expected to hold 13 shares. The loop checks creation times never rise
        // down the list, with equal times allowed.
        assertEquals(13, square.getAdapter().getItemCount());
        for (int i = 1; i < shares.size(); i++) {
            assertTrue(shares.get(i - 1).getCreatTime() >= shares.get(i).getCreatTime());
        }
        int likes = shares.get(0).getLikeCount();
        // The first click must add one like in both the row and the store; the second click must
        // bring the stored count back, so the like toggles.
        click(row(0).findViewById(R.id.iv_like));
        assertEquals(String.valueOf(likes + 1), text(row(0), R.id.tv_like));
        assertEquals(likes + 1, DBUtils.getAllShareInfos().get(0).getLikeCount());
        click(row(0).findViewById(R.id.iv_like));
        assertEquals(likes, DBUtils.getAllShareInfos().get(0).getLikeCount());
    }

    @Test
    public void theSquareTabLeavesTheBusWhenItsScreenCloses() {
        // A second MainActivity is built and destroyed, leaving the one from setup untouched.
        // After destroy its square tab must no longer be registered on the default EventBus, where
        // it would otherwise go on receiving posts.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment tab = screen.get().getSupportFragmentManager().getFragments().get(3);
        screen.destroy();
        assertFalse(EventBus.getDefault().isRegistered(tab));
    }

    @Test
    public void aSharedCountdownShowsFirstWithItsDaysAndKeepsItsCommentsInOrder() {
        // Stores a countdown 15 days ahead, so both the select row and the details screen are
        // expected to show 15.
        new SQLCreate(RuntimeEnvironment.getApplication(), "Compile")
                .Insert(MainListTest.countdown("驾照考试", MainListTest.daysFromToday(15), "0"));
        click(main.getSupportFragmentManager().getFragments().get(3).requireView().findViewById(R.id.iv_add));
        CreateShareActivity create = start(CreateShareActivity.class, shadowOf(main).getNextStartedActivity());
        click(create.findViewById(R.id.tv_create_share));
        SelectShareActivity select = start(SelectShareActivity.class, shadowOf(create).getNextStartedActivity());
        RecyclerView mine = select.findViewById(R.id.rv_share_list);
        MainListTest.rowText(mine, 0, R.id.tv_content);
        View choice = mine.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("15", text(choice, R.id.tv_distance_count2));
        click(choice.findViewById(R.id.rl_select_share));
        click(select.findViewById(R.id.ll_share));
        // Confirming the dialog publishes the share: the list grows from 13 to 14, with the new
        // share at row 0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));

        assertEquals(14, square.getAdapter().getItemCount());
        assertEquals("驾照考试", text(row(0), R.id.tv_content));
        click(row(0));
        SquareDetailActivity detail = start(SquareDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("还有", text(detail.getWindow().getDecorView(), R.id.tv_distance1));
        assertEquals("15", text(detail.getWindow().getDecorView(), R.id.tv_distance2));

        EditText box = detail.findViewById(R.id.et_comment);
        // The first submit is made with an empty box and must store nothing, so only the two typed
        // comments are kept, in the order entered, and the row shows 2.
        click(detail.findViewById(R.id.bt_submit));
        for (String comment : new String[]{"加油", "一起冲"}) {
            box.setText(comment);
            click(detail.findViewById(R.id.bt_submit));
        }
        List<CommentInfo> stored = DBUtils.getAllShareInfos().get(0).getCommentInfos();
        assertEquals(2, stored.size());
        assertEquals("加油", stored.get(0).getContent());
        assertEquals("一起冲", stored.get(1).getContent());
        assertEquals("2", text(row(0), R.id.tv_comment));
    }
}
