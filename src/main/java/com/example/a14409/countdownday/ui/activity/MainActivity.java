/*
 * Hosts four tab fragments in one container and switches between them by showing one and hiding
 * the rest, so each fragment keeps its state. onCreate builds the tabs, subscribes to EventBus and
 * reads the launch intent's "from" extra. onNewIntent reads that extra again when the activity is
 * reused. The value, kept in the from field, decides in onResume whether LockService is started
 * again. An EventBus "updateCountDown" message refreshes the countdown fragment, which is held in
 * its own field so the handler can reach it.
 */
package com.example.a14409.countdownday.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.EventMessage;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.start.StartActivity;
import com.example.a14409.countdownday.ui.fragment.MainFragment;
import com.example.a14409.countdownday.ui.fragment.SquareFragment;
import com.example.a14409.countdownday.ui.fragment.TimeCounterFragment;
import com.example.a14409.countdownday.ui.fragment.UtilsFragment;
import com.example.a14409.countdownday.ui.service.LockService;
import com.example.a14409.countdownday.utils.SQLCreate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the app's tab fragments over a bottom bar, one shown at a time.
 */
public class MainActivity extends AppCompatActivity {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * Kept apart from the fragments list so that onEventMessage can call it without knowing its
     * tab index.
     */
    private final MainFragment mainFragment = new MainFragment();
    private LinearLayout tabBar;
    /** Where the app was opened from: notification, stopNotification, or a deep link's last segment. */
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tab_bar);
        addTab("倒计时", mainFragment);
        addTab("正计时", new TimeCounterFragment());
        addTab("工具", new UtilsFragment());
        addTab("广场", new SquareFragment());
        // Every fragment was added hidden, so one must be shown here. Index 0 is the first tab
        // added, mainFragment.
        selectTab(0);
        // Registered only after the tabs exist, because an incoming event calls mainFragment. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        handleFrom(getIntent());
        // first_in tells the app's first start: the guide opens then, and not after.
        if (SPStaticUtils.getBoolean("first_in", true)) {
            SPStaticUtils.put("first_in", false);
            startActivity(new Intent(this, StartActivity.class));
        }
    }

    /** Each start command rebuilds LockService's notification from the countdowns as they are now. */
    @Override
    protected void onResume() {
        super.onResume();
        // The comparison ignores case, so both stopnotification and stopNotification keep the
        // service from starting again after handleFrom stopped it. A null from, as on a plain
        // launch, passes the check and the service starts.
        if (!"stopnotification".equalsIgnoreCase(from)) {
            ContextCompat.startForegroundService(this, new Intent(this, LockService.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleFrom(intent);
    }

    /**
     * The notification's close button (stopnotification, stopNotification) ends the lock-screen
     * service and its notification; the lock screen's start-app button (SP from "lock") opens its
     * countdown.
     */
    private void handleFrom(Intent intent) {
        // Overwritten by every intent, so onResume, which runs after this, always sees the latest
        // launch's value.
        from = intent.getStringExtra("from");
        Log.i("MainActivity", "from=" + from);
        if ("stopnotification".equalsIgnoreCase(from)) {
            stopService(new Intent(this, LockService.class));
        } else if ("lock".equals(SPStaticUtils.getString("from"))) {
            SPStaticUtils.remove("from");
            CompileData data = new SQLCreate(this, "Compile").queryData(Long.parseLong(SPStaticUtils.getString("compileId", "-1")));
            // ShowActivity opens only when the loaded entry has a headline; otherwise nothing
            // happens.
            if (data.headline != null) {
                startActivity(new Intent(this, ShowActivity.class).putExtra("CompileData", data).putExtra("type", "倒计时"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if ("updateCountDown".equals(message.getMessage())) {
            mainFragment.updateCountDown();
        }
    }

    private void addTab(String title, Fragment fragment) {
        // The index is taken before the add, so the click lambda captures this tab's own position:
        // the first call gets 0 and the fourth gets 3.
        int index = fragments.size();
        fragments.add(fragment);
        // commitNow applies the add at once, so selectTab can show or hide this fragment straight
        // after without a pending transaction.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment).hide(fragment).commitNow();
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(15);
        tab.setOnClickListener(v -> selectTab(index));
        // Width 0 with weight 1 shares the bar equally among the tabs, a quarter each for four.
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
            // Colour uses the same index test as visibility, so the highlighted tab is always the
            // shown fragment.
            tabs.get(i).setTextColor(ContextCompat.getColor(this, i == index ? R.color.color_theme : R.color.gray));
        }
        transaction.commitNow();
    }
}
