/*
 * Shows a tools screen with a banner ad, a back button that closes the host activity, a two-column
 * grid of tool entries and a horizontal row of task entries, each list fed to its own adapter. The
 * root view is built and bound once per fragment instance and then reused, so list setup and ad
 * loading do not repeat when the view is recreated. While its view exists, the fragment is
 * registered on the LocalEvent.theme bus, and setTheme recolors the header from a stored
 * preference. onResume resets UtilHelper's login and record flags.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.entity.util.UtilBean;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.adapter.UtilsAdapter;
import com.example.a14409.countdownday.ui.adapter.UtilsTaskAdapter;
import com.example.a14409.countdownday.utils.AdUtils;
import com.example.a14409.countdownday.utils.UtilHelper;
import com.google.common.eventbus.Subscribe;
import com.snmi.login.ui.utils.SharedPUtils;

import java.util.ArrayList;
import java.util.List;

public class UtilsFragment extends Fragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_home_guide_task)
    ImageView iv_home_guide_task;
    private View mRootView;
    @BindView(R.id.recycler_util)
    RecyclerView recyclerUtil;

    @BindView(R.id.rv_task)
    RecyclerView rv_task;
    /**
     * Filled in initView, which runs only while mRootView is null, so entries are never appended
     * twice.
     */
    private List<UtilBean> list = new ArrayList<>();
    private List<UtilBean> listTask = new ArrayList<>();
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caching mRootView makes later calls return the same view, so binding and initView must
        // stay inside this branch or the lists would be filled again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_util, null);
            ButterKnife.bind(this, mRootView);
            initView(mRootView);
            AdUtils.showBannerAd(getActivity(), flAd);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered each time a view is attached and paired with the unregister in onDestroyView,
        // so the subscription lasts only as long as the view.
        LocalEvent.theme.register(this);
    }

    @Subscribe
    public void onEvent(String msg) {

    }

    public void setTheme() {
        if (getActivity() == null) return;
        // The preference defaults to "theme_type_new". Only the exact value "theme_type_old" gives
        // the header the dark primary color; any other value leaves it transparent.
        if (SPStaticUtils.getString("theme_type", "theme_type_new").equals("theme_type_old")) {
            rl_head.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
        } else {
            rl_head.setBackgroundColor(getActivity().getResources().getColor(R.color.color_transparent));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalEvent.theme.unregister(this);
    }

    private void initView(View mRootView) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        String[] arrName = {"日期计算器", "计时器", "日历"};
        int[] arrId = {R.mipmap.calculator, R.mipmap.timer, R.mipmap.calendar};
        for (int i = 0; i < arrName.length; i++) {
            list.add(new UtilBean(arrId[i], arrName[i]));
        }
        recyclerUtil = mRootView.findViewById(R.id.recycler_util);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerUtil.setLayoutManager(layoutManager);
        // This must run before the adapter is built from the list. With three entries it drops the
        // first one, leaving two in the grid.
        if (!MyApplication.showOtherAD) {
            list.remove(0);
        }
        UtilsAdapter adapter = new UtilsAdapter(getActivity(), list);
        recyclerUtil.setAdapter(adapter);

        String[] arrTaskName = {"激励视频", "早晚领红包", "云养猫", "幸运大转盘", "星星乐", "翻财运", "赚金币"};
        int[] arrTaskId = {R.drawable.icon_task_video, R.drawable.icon_task_lhb, R.drawable.icon_task_ym, R.drawable.icon_task_zp, R.drawable.icon_task_xx, R.drawable.icon_task_fcy, R.drawable.icon_task_zjb};
        for (int i = 0; i < arrTaskName.length; i++) {
            listTask.add(new UtilBean(arrTaskId[i], arrTaskName[i]));
        }
        rv_task = mRootView.findViewById(R.id.rv_task);
        rv_task.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        UtilsTaskAdapter adapterTask = new UtilsTaskAdapter(getActivity(), listTask);
        rv_task.setAdapter(adapterTask);

        iv_home_guide_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login-screen flag is cleared only when the user is logged in and that flag is set.
        // In every other case the goRecord flag is cleared instead.
        if (SharedPUtils.getUserSuccess(getActivity()) && UtilHelper.openLoginActivity) {
            UtilHelper.openLoginActivity = false;
        } else {
            UtilHelper.goRecord = false;
        }
    }
}
