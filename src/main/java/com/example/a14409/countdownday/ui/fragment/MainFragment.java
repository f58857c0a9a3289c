/*
 * Shows the stored countdown entries on the home screen, filtered by the category in the title,
 * and lets the user add, open, pin, edit and delete them. initData reads every row of the
 * "Compile" table into compileDataList. filltData filters that list into data and hands it to the
 * shared RecyclerView adapter. The Handler re-reads the table, refilters with the current title
 * and redraws home-screen widgets; activity results, deletes, onResume and updateList all trigger
 * it. onResume also sets the VIP and sign-in entries from stored preferences and restarts an
 * hourly countdown. A theme bus (Guava-annotated onEvent) redraws the background, and a greenrobot
 * EventBus subscriber re-runs the new-countdown check.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.original.CompileType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.activity.CompileTypeChangeActivity;
import com.example.a14409.countdownday.ui.activity.GuideBuyActivity;
import com.example.a14409.countdownday.ui.activity.HomeSettingActivity;
import com.example.a14409.countdownday.ui.activity.NewCountDownGuideActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.ui.activity.SignInActivity;
import com.example.a14409.countdownday.ui.activity.more.MoreActivity;
import com.example.a14409.countdownday.ui.adapter.MainRecyclerViewAdapter;
import com.example.a14409.countdownday.ui.view.DeleteDialog;
import com.example.a14409.countdownday.ui.view.FloatDragView;
import com.example.a14409.countdownday.utils.AdUtils;
import com.example.a14409.countdownday.utils.CountDownUtils;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.NetUtils;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SaveShare;
import com.example.a14409.countdownday.utils.SmToast;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.utils.UtilHelper;
import com.example.a14409.countdownday.utils.Utils;
import com.example.a14409.countdownday.utils.ViewUtils;
import com.example.a14409.countdownday.widght.MyDayWidget;
import com.example.a14409.countdownday.widght.WidgetBean;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;
import com.snmi.lib.utils.HelpUtils;
import com.snmi.login.ui.utils.SharedPUtils;
import com.snmi.sdk.BannerListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends Fragment {
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.recycler_main)
    RecyclerView recyclerMain;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.floatbutton)
    ImageView floatbutton;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.title_menu)
    View title_menu;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.fl_root)
    RelativeLayout fl_root;
    /**
     * Caches the inflated layout so the fragment is inflated, bound and wired only once per
     * instance, even when onCreateView runs again.
     */
    private View mRootView;
    private ImageView head_portrait;
    private RecyclerView recyclerView;
    private int list;
    /**
     * One adapter instance serves the whole fragment; SetAdapter re-attaches this same object and
     * filltData replaces its contents.
     */
    private final MainRecyclerViewAdapter mainRecyclerViewAdapter = new MainRecyclerViewAdapter();
    private SQLCreate sqlCreate;
    /**
     * Holds every stored row, including "正计时" entries that filltData always drops, and is the list
     * handed to CompileActivity and scanned by upDateWidget.
     */
    private List<CompileData> compileDataList = new ArrayList<>();
    private boolean isSwipe = false;
    /**
     * Becomes true in filltData when a countdown's day difference is "0" or below 5; nothing in
     * this class resets it.
     */
    private boolean showNewCountDown = false;
    public void setBackGround() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated view reuses the cached root. Registration with greenrobot EventBus therefore
        // happens once, which matters because registering the same subscriber twice throws. The
        // unregister in onDestroy balances it.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_main, container, false);
            llMain = mRootView.findViewById(R.id.ll_main);
            ButterKnife.bind(this, mRootView);
            EventBus.getDefault().register(this);

            // These three calls must come after ButterKnife.bind, because each one touches bound
            // view fields that are null before binding.
            setListener();
            initData();
            setTheme();
            // Adds a draggable button over llMain whose click opens the same add dialog as
            // floatbutton and logs the same event.
            FloatDragView.addFloatDragView(getActivity(), llMain, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectDialog();
                    MobclickAgent.onEvent(getContext(), "data_add");
                }
            });

            AdUtils.showBannerAd(getActivity(), flAd);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalEvent.theme.register(this);
        // onEvent never reads its argument, so passing null just applies the current background as
        // soon as the view exists.
        onEvent(null); // 上来 先触发一下
    }

    /**
     * The theme bus is registered again in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalEvent.theme.unregister(this);
    }

    /**
     * EventBus is registered once with the cached root view, so it is left here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives posts from the Guava theme bus, including the "change" that filltData posts after
     * saving the first entry's background. The mRootView check covers posts that arrive before the
     * view is inflated.
     */
    @Subscribe
    public void onEvent(String cmd) {
        if (mRootView != null) {
            ViewUtils.setImageBg(mRootView.findViewById(R.id.show_bg));
        }
    }

    /**
     * Delivered on the main thread. It refilters the full "倒计时" list with the new-countdown check
     * enabled, so showNewCountDown can become true.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(String message) {
        if (message.equals("checkNewCountDownGuide")) {
            filltData("倒计时", true);
        }
    }

    /**
     * The "theme_type" preference defaults to "theme_type_new"; only the exact value
     * "theme_type_old" gives the header the dark primary colour, and any other value makes it
     * transparent. It returns early when the fragment is detached, because the colour lookup needs
     * the activity's resources.
     */
    public void setTheme() {
        if (getActivity() == null) {
            return;
        }
        if (SPStaticUtils.getString("theme_type", "theme_type_new").equals("theme_type_old")) {
            rl_head.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
        } else {
            rl_head.setBackgroundColor(getActivity().getResources().getColor(R.color.color_transparent));
        }
    }

    /**
     * Banner callback holder whose callbacks all do nothing; it keeps the location id and context
     * it was built with.
     */
    public class BannerMonitor implements BannerListener {

        private String loactionID;
        private Context mContext;

        public BannerMonitor(String locationID, Context context) {
            this.loactionID = locationID;
            this.mContext = context;
        }

        @Override
        public void bannerClicked() {
        }

        @Override
        public void bannerClosed() {
        }

        @Override
        public void bannerShown(String imgUrl) {
        }

        @Override
        public void qtClicked(String s) {
        }

        @Override
        public void noAdFound() {

        }

        @Override
        public void adpageClosed() {
        }
    }

    @BindView(R.id.ll_home_guide_sign)
    LinearLayout ll_home_guide_sign;
    @BindView(R.id.floatbutton_guide_vip)
    ImageView floatbutton_guide_vip;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.rl_treasure_chest)
    RelativeLayout rl_treasure_chest;
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;
    @BindView(R.id.iv_treasure_chest)
    ImageView iv_treasure_chest;
    @BindView(R.id.iv_home_guide_task)
    ImageView iv_home_guide_task;

    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.rl_guide_set)
    RelativeLayout rl_guide_set;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;

    /**
     * Wires click handlers for the bound views. It must run after binding, and it starts a Glide
     * load, so it needs an attached activity.
     */
    private void setListener() {
        ll_home_guide_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SignInActivity.class);
                startActivity(intent);
                ApiUtils.report("sign_page");
            }
        });
        llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GuideBuyActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(getContext(), "guide_buy");
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Request code 100 ties this to onActivityResult, which writes the chosen category into
        // title_tv and refilters the list.
        title_tv.setOnClickListener(view -> CompileTypeChangeActivity.start(MainFragment.this, title_tv, 100));
        title_menu.setOnClickListener((v) -> {
            Intent mIntent = new Intent(getActivity(), MoreActivity.class);
            startActivity(mIntent);
            MobclickAgent.onEvent(MyApplication.getAppContext(), "btn_setting");
        });
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeSettingActivity.class);
                startActivity(intent);
                // Hiding the setting guide and storing "showGuideSet" as false stops onResume from
                // showing it again on later resumes.
                rl_guide_set.setVisibility(View.GONE);
                SPStaticUtils.put("showGuideSet", false);
                ApiUtils.report("btn_home_setting");
                NetUtils.report("设置页面", NetUtils.REPORT_TYPE_SHOW);
            }
        });
        floatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectDialog();
                MobclickAgent.onEvent(getContext(), "data_add");
            }
        });

        // Loads an animated GIF into the VIP button; its visibility is decided separately in
        // onResume.
        Glide.with(getActivity())
                .asGif()
                .load("http://cdn.example/516b69ed-daa0-4009-834c-4498fd30e7a9.gif")
                .into(floatbutton_guide_vip);
        floatbutton_guide_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user goes to the VIP page and the splash callback's static showAd
                // flag is cleared; anyone else is sent to login instead.
                if (SharedPUtils.getUserSuccess(getActivity())) {
                    ApiUtils.report("vip_button");
                    HelpUtils.onVipClick(getActivity());
                    NetUtils.report("会员中心", NetUtils.REPORT_TYPE_SHOW);
                    SplashActivityLifecycleCallBack.showAd = false;
                } else {
                    UtilHelper.goToLoginActivity(getActivity());
                }
            }
        });
        rl_treasure_chest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        iv_home_guide_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * The running hourly timer. onResume cancels it before creating a new one, so two timers never
     * write to tv_countdown at once.
     */
    CountDownUtils mCountDownTimerUtils;

    /**
     * Counts down to the next full hour. At 14:20:30 the length is 3,600,000 − 20·60,000 −
     * 30·1,000 = 2,370,000 ms (39 min 30 s); at exactly 14:00:00 it is a full hour. The
     * milliseconds within the current second are ignored, so the stored end can land up to 999 ms
     * past the hour mark. The end time, length and start flag are persisted so onResume can tell
     * when the countdown has passed.
     */
    private void startCountDown() {
        Calendar ca = Calendar.getInstance();
        int minute = ca.get(Calendar.MINUTE);// 当前分钟数
        int second = ca.get(Calendar.SECOND);// 当前秒数
        Log.i("snmitest", "rl_treasure_chest" + ca.get(Calendar.MINUTE) + "   " + ca.get(Calendar.SECOND));
        long now = System.currentTimeMillis();
        long countDownTime = 60 * 60 * 1000 - minute * 1000 * 60 - second * 1000;
        mCountDownTimerUtils = new CountDownUtils(tv_countdown, countDownTime, 1000L, getActivity());
        mCountDownTimerUtils.start();
        long endTime = now + countDownTime;
        SPStaticUtils.put("treasure_task_countdown_time_end", endTime);
        SPStaticUtils.put("treasure_task_countdown_time", countDownTime);
        SPStaticUtils.put("treasure_task_countdown_start", true);
        Log.i("snmitest", "treasure_task_countdown_start1133--" + DateUtils.l2s(now, "yyyy年MM月dd日 HH:mm:ss"));
        Log.i("snmitest", "treasure_task_countdown_start1144--" + countDownTime);
        Log.i("snmitest", "treasure_task_countdown_start1155--" + DateUtils.l2s(endTime, "yyyy年MM月dd日 HH:mm:ss"));
    }

    /**
     * Kept so showTreasureTip can refuse to stack a second tip while one is showing; a dismissed
     * dialog is replaced with a new one.
     */
    Dialog mAdDialog;

    /**
     * Builds a full-screen, cancelable tip whose OK button dismisses it and reports the close; a
     * call while the previous tip is still visible only reports and returns.
     */
    public void showTreasureTip(Activity activity) {
        ApiUtils.report("showTreasureTip");
        if (mAdDialog != null) {
            if (mAdDialog.isShowing()) {
                return;
            }
        }
        mAdDialog = new Dialog(activity, R.style.custom_dialog_sdk);
        LayoutInflater inflater = LayoutInflater.from(activity);
        mAdDialog.setContentView(inflater.inflate(R.layout.dialog_treasure, null));
        mAdDialog.setCanceledOnTouchOutside(true);
        mAdDialog.setCancelable(true);
        mAdDialog.findViewById(R.id.bt_tip_ok).setOnClickListener(v -> {
            mAdDialog.dismiss();
            ApiUtils.report("showTreasureTip_close");
        });
        Window window = mAdDialog.getWindow();
        if (window != null) {
            // The dialog window fills the screen and its own layout handles positioning.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        mAdDialog.show();
    }

    private CompileData compile;

    /**
     * Offers two ways to add an entry: a custom editor or the quick guide. Tapping the dim root
     * area also dismisses the dialog.
     */
    private void showSelectDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog_sdk);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        dialog.setContentView(inflater.inflate(R.layout.dialog_select_add, null));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.rl_dialog_root).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.iv_top_close).setOnClickListener(v -> {
            dialog.dismiss();
            ApiUtils.report("showSelectDialogCloseBtn");
        });
        // The editor gets type "0" and the whole compileDataList. The current title goes along as
        // "defType" only when CompileType.hasName accepts it.
        dialog.findViewById(R.id.rl_custom).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CompileActivity.class);
            intent.putExtra("type", "0");
            String type = title_tv.getText().toString();
            if (CompileType.hasName(type)) {
                intent.putExtra("defType", type);
            }
            intent.putExtra("CompileData", (Serializable) compileDataList);
            startActivity(intent);
            dialog.dismiss();
            ApiUtils.report("showSelectDialogCustom");
        });
        dialog.findViewById(R.id.rl_fast).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NewCountDownGuideActivity.class);
            startActivity(intent);
            dialog.dismiss();
            ApiUtils.report("showSelectDialogFast");
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        // If show throws, the exception is printed and the show report is skipped, so the
        // analytics count reflects only dialogs actually shown.
        try {
            dialog.show();
            ApiUtils.report("showSelectDialogShow");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择类型，分类
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String compileType = data.getStringExtra("text");
            title_tv.setText(compileType);
            // 切换分类显示
            filltData(compileType, false);
        }
        // Request 101 comes from the detail screen opened by an item tap; a successful return
        // reloads everything from the database through the handler.
        if (requestCode == REQUEST_DETAIL_ACTION && resultCode == Activity.RESULT_OK) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The filtered list last handed to the adapter. Positions reported by adapter clicks are used
     * to index it, so it must match the latest setNewData call.
     */
    ArrayList<CompileData> data;

    /**
     * 填充数据，切换分类调用此方法填充数据
     */
    private void filltData(final String title, boolean isCheckNewCountDownGuide) {
        data = new ArrayList<>();
        if (!"倒计时".equals(title)) {
            Collection<CompileData> select = Collections2.filter(compileDataList, new Predicate<CompileData>() {
                @Override
                public boolean apply(CompileData input) {
                    return title.equals(input.type) && !"正计时".equals(input.type);
                }
            });


            for (CompileData compileData : select) {
                Log.d("typeeeeeeeeeeee 1", compileData.getType());
                data.add(compileData);
            }
        } else {

            Collection<CompileData> select = Collections2.filter(compileDataList, new Predicate<CompileData>() {
                @Override
                public boolean apply(CompileData input) {
                    return !"正计时".equals(input.type);
                }
            });
            boolean isFirst = true;
            for (CompileData compileData : select) {
                Log.d("typeeeeeeeeeeee 1", compileData.getType());
                if (SPStaticUtils.getString("theme_type", "theme_type_new").equals("theme_type_new")) {
                    if (isFirst) {
                        compileData.fieldType = 0;
                        isFirst = false;
                    } else {
                        compileData.fieldType = 1;
                    }
                } else {
                    compileData.fieldType = 2;
                }
                data.add(compileData);
            }
        }

        // Flags a near countdown when the day difference is "0", below 5 after the "年" split, or
        // below 5 as a plain number. For example, "3" flags, "12" does not, and "1年2" flags
        // because the part after "年" is 2. A difference string that does not parse makes
        // Integer.parseInt throw out of filltData.
        if (isCheckNewCountDownGuide) {
            if (title.equals("倒计时")) {
                for (CompileData compileData : data) {
                    if (Utils.dateDiff(compileData.date, compileData.showType).equals("0")) {
                        showNewCountDown = true;
                    } else if (Utils.dateDiff(compileData.date, compileData.showType).contains("年")) {
                        if (Integer.parseInt(Utils.dateDiff(compileData.date, compileData.showType).split("年")[1]) < 5)
                            showNewCountDown = true;
                    } else if (Integer.parseInt(Utils.dateDiff(compileData.date, compileData.showType)) < 5) {
                        showNewCountDown = true;
                    }
                }
            }
        }
        // data is freshly created above, so only the size matters here. For a non-empty list, the
        // first entry's bgUrl is saved under "image" before the theme bus is posted, so onEvent
        // redraws with that entry's background. An empty list leaves the background unchanged.
        if (data != null && data.size() > 0) {
            SaveShare.saveValue(getActivity(), "image", data.get(0).bgUrl);
            ViewUtils.upBg();
            LocalEvent.theme.post("change");
        }
        mainRecyclerViewAdapter.setNewData(data);
    }


    /**
     * The handler is created with the fragment on the main thread, and it ignores msg.what, so any
     * message triggers a reload. It reads the table again and refilters with the current title, so
     * the chosen category survives. upDateWidget must run after the reload because it matches
     * widgets against compileDataList.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SQLCreate createtable = new SQLCreate(getActivity(), "Compile");
            compileDataList = SqlGain.getSqlGain().queryCompileData(createtable, "", "");
            filltData(title_tv.getText().toString(), false);
            upDateWidget();
        }
    };
    /**
     * Kept distinct from the category picker's code 100 so onActivityResult can tell the two
     * results apart.
     */
    private int REQUEST_DETAIL_ACTION = 101;
    private DeleteDialog deleteDialog;

    /**
     * Reads all rows, logs each, registers the tap and long-press callbacks, attaches the adapter
     * and shows the full "倒计时" list with the new-countdown check. It is also called after pinning,
     * which shows the full list again even if title_tv still names a category. It assigns
     * sqlCreate, which the delete handlers and updateCountDown use later.
     */
    public void initData() {
        Log.i("snmietst", "compileDataList===1111");
        sqlCreate = new SQLCreate(getActivity(), "Compile");
        compileDataList = SqlGain.getSqlGain().queryCompileData(sqlCreate, "", "");
        if (compileDataList != null && compileDataList.size() > 0) {
            for (int i = 0; i < compileDataList.size(); i++) {
                Log.i("snmietst", "compileDataList===" + compileDataList.get(i).toString());
            }
        } else {
            Log.i("snmietst", "compileDataList===null");
        }

        mainRecyclerViewAdapter.setOnItemClick(new MainRecyclerViewAdapter.OnItemClick() {
            @Override
            public void OnItemLongClick(int position) {
                showEditAndDeleteDialog(position);
            }

            @Override
            public void OnItemClick(int position) {
                // The item is cast to Serializable for the intent; any failure here is printed and
                // the tap does nothing.
                try {
                    Object item = mainRecyclerViewAdapter.getItem(position);
                    Intent mIntent = new Intent(getActivity(), ShowActivity.class);
                    mIntent.putExtra("CompileData", (Serializable) item);
                    mIntent.putExtra("type", "倒计时");
                    mIntent.putExtra("pos", position);
                    // Opened for result so returning with RESULT_OK reloads the list through
                    // request 101.
                    startActivityForResult(mIntent, REQUEST_DETAIL_ACTION);
                    MobclickAgent.onEvent(getContext(), "data_enter", item.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        SetAdapter(recyclerMain, mainRecyclerViewAdapter, 2);
        filltData("倒计时", true);
    }

    /**
     * pos indexes data, so it must come from the current adapter contents. The pin label reads
     * "取消置顶" when the entry's stick is "1" and "置顶" otherwise.
     */
    private void showEditAndDeleteDialog(int pos) {
        ApiUtils.report("showEditAndDeleteDialog");
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog_sdk);
        dialog.setContentView(R.layout.dialog_edit_delete);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView tv_stick = dialog.findViewById(R.id.tv_stick);
        if (data != null && data.size() > 0) {
            if (pos >= 0) {
                if (data.get(pos).stick.equals("1")) {
                    tv_stick.setText("取消置顶");
                } else {
                    tv_stick.setText("置顶");
                }
            }
        }
        dialog.findViewById(R.id.tv_stick).setOnClickListener(v -> {
            try {
                dialog.dismiss();
                ApiUtils.report("btn_stick_countdown");
                // Pinning flips stick between "1" and "0" on the shared entry object, writes it
                // back, then reloads through initData.
                CompileData compileData = data.get(pos);
                if (compileData.stick.equals("1")) {
                    compileData.stick = "0";
                } else {
                    compileData.stick = "1";
                }
                sqlCreate = new SQLCreate(getActivity(), "Compile");
                sqlCreate.updateCompileData(compileData);
                initData();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        dialog.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            try {
                dialog.dismiss();
                ApiUtils.report("btn_edit_countdown");
                // Started with startActivity rather than for result, so onActivityResult is not
                // called for this edit.
                Intent mIntent = new Intent(getActivity(), ShowActivity.class);
                mIntent.putExtra("CompileData", mainRecyclerViewAdapter.getItem(pos));
                mIntent.putExtra("type", "倒计时");
                mIntent.putExtra("pos", pos);
                getActivity().startActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        dialog.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            try {
                dialog.dismiss();
                ApiUtils.report("btn_delete_countdown");
                CompileData item = mainRecyclerViewAdapter.getItem(pos);
                // The confirmation is non-cancelable, so it closes only through one of its two
                // buttons. Confirming deletes by compileid through the sqlCreate set in initData,
                // then queues a handler reload that also refreshes widgets.
                new AlertDialog.Builder(getActivity()).setMessage("是否删除< " + item.headline + " >这个提醒?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                sqlCreate.delete("compileid", item);
                                SmToast.toast("删除成功");
                                handler.sendEmptyMessage(1);
                                UtilHelper.clearFirstData();
                                MobclickAgent.onEvent(getContext(), "data_delete", item.toString());
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                }).setCancelable(false).create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            dialog.dismiss();
            ApiUtils.report("btn_cancle_countdown");
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
    }

    /*长按删除*/
    private OnItemChildLongClickListener onLongClickListener = new OnItemChildLongClickListener() {
        @Override
        public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
            /* 删除数据，长按启动 */
            final CompileData item = (CompileData) adapter.getItem(position);
            new AlertDialog.Builder(getActivity()).setMessage("是否删除< " + item.headline + " >这个提醒?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            sqlCreate.delete("compileid", item);
                            SmToast.toast("删除成功");
                            //发送消息让handler  初始化数据
                            handler.sendEmptyMessage(1);
                            MobclickAgent.onEvent(getContext(), "data_delete", item.toString());
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            }).setCancelable(false).create().show();
            return false;
        }
    };


    /**
     * Clears and replaces compileDataList through the sqlCreate set in initData, so initData must
     * have run first. It then shows the full "倒计时" list without the new-countdown check.
     */
    public void updateCountDown() {
        compileDataList.clear();
        compileDataList = SqlGain.getSqlGain().queryCompileData(sqlCreate, "", "");
        SetAdapter(recyclerMain, mainRecyclerViewAdapter, 2);
        filltData("倒计时", false);
        Log.i("eventbus", "onReceiveMsg===>>" + compileDataList.size());
    }

    /**
     * Attaches the given adapter with a vertical LinearLayoutManager and the default item
     * animator; the type argument plays no part in the setup.
     */
    private void SetAdapter(RecyclerView recyclerMain, BaseQuickAdapter myadapter, int type) {
        recyclerMain.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerMain.setItemAnimator(new DefaultItemAnimator());
        recyclerMain.setAdapter(myadapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // "showGuideSet" defaults to true, so the guide shows until the user taps the setting
        // entry.
        if (SPStaticUtils.getBoolean("showGuideSet", true)) {
            rl_guide_set.setVisibility(View.VISIBLE);
        } else {
            rl_guide_set.setVisibility(View.GONE);
        }
        // Constents.ISRESU is a static one-shot flag; it is cleared before the reload is queued,
        // so one resume consumes it.
        if (Constents.ISRESU) {
            Constents.ISRESU = false;
            handler.sendEmptyMessage(1);
        }
        com.example.a14409.countdownday.utils.HelpUtils.setVip(getActivity());
        // With ads enabled, a VIP in clean mode hides both the VIP button and the sign-in entry.
        // Otherwise, for VIP and non-VIP alike, MyApplication.showOtherAD decides between showing
        // the VIP button and hiding both. The showing branches never make the sign-in entry
        // visible; they leave it as it was. With ads disabled, the VIP button is always hidden and
        // VIP users also lose the sign-in entry.
        if (SPStaticUtils.getBoolean("is_open_ad")) {
            if (SharedPUtils.getIsVip(getActivity())) { // vip
                if (SPStaticUtils.getBoolean("clean_mode_open")) {
                    floatbutton_guide_vip.setVisibility(View.GONE);
                    ll_home_guide_sign.setVisibility(View.GONE);
                } else {
                    if (MyApplication.showOtherAD) {
                        floatbutton_guide_vip.setVisibility(View.VISIBLE);
                    } else {
                        floatbutton_guide_vip.setVisibility(View.GONE);
                        ll_home_guide_sign.setVisibility(View.GONE);
                    }
                }
            } else {
                if (MyApplication.showOtherAD) {
                    floatbutton_guide_vip.setVisibility(View.VISIBLE);
                } else {
                    floatbutton_guide_vip.setVisibility(View.GONE);
                    ll_home_guide_sign.setVisibility(View.GONE);
                }
            }
        } else {
            if (SharedPUtils.getIsVip(getActivity())) {
                ll_home_guide_sign.setVisibility(View.GONE);
            }
            floatbutton_guide_vip.setVisibility(View.GONE);
        }

        // 判断倒计时是否结束

        long now = System.currentTimeMillis();
        // An end time of 0 means no countdown was ever stored. Once the current time passes a
        // stored end, the start flag is cleared.
        if (SPStaticUtils.getLong("treasure_task_countdown_time_end", 0L) > 0L) {
            if (now > SPStaticUtils.getLong("treasure_task_countdown_time_end", 0L)) {
                SPStaticUtils.put("treasure_task_countdown_start", false);
            }
        }
        Log.i("snmitest", "treasure_task_countdown_start11--" + DateUtils.l2s(now, "yyyy年MM月dd日 HH:mm:ss"));
        Log.i("snmitest", "treasure_task_countdown_start1122--" + DateUtils.l2s(SPStaticUtils.getLong("treasure_task_countdown_time_end", 0L), "yyyy年MM月dd日 HH:mm:ss"));

        // While the flag is set, any running timer is cancelled and startCountDown measures a
        // fresh count to the next full hour, rather than to the stored end.
        if (SPStaticUtils.getBoolean("treasure_task_countdown_start")) {
            if (tv_countdown != null) {
                if (mCountDownTimerUtils != null) {
                    try {
                        mCountDownTimerUtils.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            startCountDown();
        } else {
            // With the flag cleared, a timer is cancelled and the text rewritten only when the
            // label already reads "领取" and a timer exists.
            if (tv_countdown != null) {
                if (tv_countdown.getText().equals("领取")) {
                    if (mCountDownTimerUtils != null) {
                        try {
                            mCountDownTimerUtils.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tv_countdown.setText("领取");
                    }
                }
            }
        }
    }

    /**
     * Redraws the rows from the adapter's current contents without touching the database.
     */
    public void refresh() {
        if(mainRecyclerViewAdapter != null){
            mainRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新桌面小部件
     */
    public void upDateWidget() {
        // Entries with widget id -1 are skipped. Every other stored widget is brought up to date with
        // its countdown and redrawn.
        List<WidgetBean> widgetBeans = DBOperateDao.getInstance(MyApplication.getAppContext()).queryAllWidgetData();
        Log.d("MyDayWidget", widgetBeans.toString());
        for (WidgetBean widgetBean : widgetBeans) {
            if (widgetBean.getWidgetId() != -1) {
                // The stored widget row follows its countdown's current title, date and colour.
                for (CompileData c : compileDataList) {
                    if (c.compileid == widgetBean.getCompileId()) {
                        DBOperateDao.getInstance(MyApplication.getAppContext()).updateWidgetData(new WidgetBean(
                                widgetBean.getWidgetId(), c.compileid, c.headline, c.bgcolor, c.date, c.dateType));
                    }
                }
                // The widget is redrawn even when no countdown matches its compile id; in that
                // case its stored row is left unchanged.
                MyDayWidget.updateAppWidget(MyApplication.getAppContext(), AppWidgetManager.getInstance(MyApplication.getAppContext()), widgetBean.getWidgetId());
            }
        }
    }

    /**
     * Only queues a message, so the reload and widget refresh run later on the handler's thread,
     * and the list is not yet updated when this returns.
     */
    public void updateList() {
        handler.sendEmptyMessage(1);
    }
}
