/*
 * Lists the stored countdown records whose type equals the count-up label and sends taps to the
 * detail, create, edit and delete screens. initView reads every record from the Compile table into
 * compileDataList, narrows it with filltData and hands the result to PositiveAdapter. The same
 * query-then-filter pair runs again in onActivityResult, on handler message 1 and after a delete.
 * compileDataList is shared state: filltData reads it as input, so the full query must be stored
 * there first, and the click handlers index into it by adapter position. Theme events are
 * registered in onViewCreated and unregistered in onDestroyView.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.activity.HomeSettingActivity;
import com.example.a14409.countdownday.ui.activity.NewCounterActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.ui.adapter.PositiveAdapter;
import com.example.a14409.countdownday.ui.view.FloatDragView;
import com.example.a14409.countdownday.utils.NetUtils;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SmToast;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.utils.UtilHelper;
import com.example.a14409.countdownday.utils.ViewUtils;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;
import com.snmi.lib.utils.HelpUtils;
import com.snmi.login.ui.utils.SharedPUtils;
import com.snmi.sdk.BannerListener;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimeCounterFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_menu)
    ImageView titleMenu;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.recycler_main)
    RecyclerView recyclerMain;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    @BindView(R.id.floatbutton)
    ImageView floatbutton;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    private PositiveAdapter myadapter;
    /**
     * Used both for creating and for editing a record. onActivityResult never checks the request
     * code, so any screen started with it reloads the list when it returns.
     */
    private int REQUEST_COUNTER_POSITIVE = 102;
    private static final int REQUEST_DETAIL_ACTION = 103;
    SQLCreate sqlCreate;
    /**
     * After initView this holds only the filtered records, in the same order as the adapter, so a
     * list position can be used directly as an index here.
     */
    private List<CompileData> compileDataList = new ArrayList<CompileData>();
    private boolean isOpen;
    @BindView(R.id.iv_home_guide_task)
    ImageView iv_home_guide_task;
    /**
     * Cached root view, so a recreated fragment view reuses the same tree, adapter and floating
     * button instead of inflating again.
     */
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, database loading and the floating button happen only on the first call. Later
        // calls return the cached tree with its current list.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_time_counter, null);
            ButterKnife.bind(this, mRootView);
            initView();

            // The draggable button opens NewCounterActivity in create mode ("type" "0"). Its
            // return reaches onActivityResult, which re-queries and shows the new record.
            FloatDragView.addFloatDragView(getActivity(), llMain, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), NewCounterActivity.class);
                    intent.putExtra("type", "0");
                    startActivityForResult(intent, REQUEST_COUNTER_POSITIVE);
                    MobclickAgent.onEvent(getContext(),"new_counter_data_add");
                }
            });
        }

        // Bound again on every call, including the cached case, because onDestroyView unbinds the
        // previous binding. The Unbinder kept here is the one onDestroyView releases.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalEvent.theme.register(this);
        // Applies the current background at once rather than waiting for the first theme event.
        onEvent(null);
    }


    /**
     * Only the exact value "theme_type_old" gives the header the dark primary colour. A missing
     * key falls back to the new theme, which leaves it transparent.
     */
    public void setTheme() {
        if (getActivity() == null) return;

        if (SPStaticUtils.getString("theme_type","theme_type_new").equals("theme_type_old")) {
            rl_head.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
        } else {
            rl_head.setBackgroundColor(getActivity().getResources().getColor(R.color.color_transparent));
        }
    }

    /**
     * 更换了背景图片
     *
     * @param cmd
     */
    @Subscribe
    public void onEvent(String cmd) {
        // The cmd argument is ignored, so any string posted on the theme bus repaints the
        // background. The null check covers events that arrive before the first inflation.
        if (mRootView != null) {

            ViewUtils.setImageBg(mRootView.findViewById(R.id.show_bg));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalEvent.theme.unregister(this);
        unbinder.unbind();
    }

    /**
     * Reloads the list like handler message 1, but with its own SQLCreate and inside a try. If a
     * step throws, the trace is printed and the adapter keeps its previous data.
     */
    public void initData() {
        try {
            SQLCreate create = new SQLCreate(getActivity(), "Compile");
            compileDataList = SqlGain.getSqlGain().queryCompileData(create, "", "");
            // Must follow the query above, because filltData filters the compileDataList field and
            // not a parameter.
            compileDataList = filltData("正计时");
            if (compileDataList != null) {
                myadapter.setNewData(compileDataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initView() {

        // Kept in a field and reused by onActivityResult, the handler and the delete confirmation.
        sqlCreate = new SQLCreate(getActivity(), "Compile");
        compileDataList = SqlGain.getSqlGain().queryCompileData(sqlCreate, "", "");
        isOpen = (boolean) SPUtil.get(getActivity(), "is_open_ad", false);
        Log.d("isopen", isOpen + "");
        for (int i = 0; i < compileDataList.size(); i++) {
            Log.d("tagggg", compileDataList.get(i).getType());
        }
        // Replaces the full query result with the filtered subset. The order matters for the
        // reason given in initData.
        compileDataList = filltData("正计时");
        // A new adapter is built on every call, so calling initView again, as the stick action
        // does, replaces both the adapter and its click listener.
        myadapter = new PositiveAdapter(getActivity(), compileDataList);
        recyclerMain.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerMain.setItemAnimator(new DefaultItemAnimator());
        recyclerMain.setAdapter(myadapter);
        myadapter.setOnItemClick(new PositiveAdapter.OnItemClick() {

            @Override
            public void OnItemLongClick(int pos) {
                showEditAndDeleteDialog(pos);
            }

            @Override
            public void OnItemClick(int pos) {
                try {
                    // Works only while compileDataList and the adapter come from the same
                    // filltData result; otherwise pos may point at a different record. Any
                    // exception is printed and the tap is ignored.
                    CompileData cd = compileDataList.get(pos);
                    Intent intent = new Intent(getActivity(), ShowActivity.class);
                    intent.putExtra("CompileData", cd);
                    intent.putExtra("type", "正计时");
                    // Opens the detail screen with the record and the same type label filltData
                    // filters on. Any return reloads the list through onActivityResult.
                    startActivityForResult(intent, REQUEST_DETAIL_ACTION);


                    MobclickAgent.onEvent(getContext(),"data_enter",cd.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HomeSettingActivity.class));
                ApiUtils.report("btn_home_setting_zhengjishi");
                NetUtils.report("设置页面", NetUtils.REPORT_TYPE_SHOW);
            }
        });
    }

    /**
     * Keeps the records whose type equals text exactly, in their original order, and sets each
     * one's fieldType for the adapter. Under the new theme the first match gets 0 and the rest get
     * 1. Under the old theme every match gets 2. For example, three matches under the new theme
     * get 0, 1, 1. The records themselves are changed in place; only the returned list is new.
     */
    private List<CompileData> filltData(final String text) {
        boolean isFirst = true;
        List<CompileData> result = new ArrayList<CompileData>();
        Iterator<CompileData> it = Collections2.filter(compileDataList, new Predicate<CompileData>() {
            @Override
            public boolean apply(CompileData input) {
                // text.equals is used, so a record with a null type simply does not match.
                return text.equals(input.type);
            }

        }).iterator();
        while (it.hasNext()) {
            CompileData comData = it.next();
            Log.d("typeeeeeeeeeeee 2", comData.getType());
            // The theme is read again for each record, so all records in one pass are handled
            // under the stored theme value.
            if (SPStaticUtils.getString("theme_type","theme_type_new").equals("theme_type_new")){
                if (isFirst) {
                    comData.fieldType = 0;
                    isFirst = false;
                } else {
                    comData.fieldType = 1;
                }
            } else {
                comData.fieldType = 2;
            }
            result.add(comData);
        }
        return result;
    }

    @OnClick({R.id.floatbutton, R.id.tv_vip, 2131296871})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.floatbutton:
                Intent intent = new Intent(getActivity(), NewCounterActivity.class);
                intent.putExtra("type", "0");
                startActivityForResult(intent, REQUEST_COUNTER_POSITIVE);
                MobclickAgent.onEvent(getContext(),"new_counter_data_add");
                break;
            case R.id.tv_vip:
                if (SharedPUtils.getUserSuccess(getActivity())){
                    HelpUtils.onVipClick(getActivity());
                    NetUtils.report("会员中心", NetUtils.REPORT_TYPE_SHOW);
                    ApiUtils.report("vip_button_zhengjishi");
                    SplashActivityLifecycleCallBack.showAd = false;
                } else {
                    UtilHelper.goToLoginActivity(getActivity());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every result, including cancelled ones, so edits, deletes and additions made on
        // other screens all appear when the user comes back.
        compileDataList = SqlGain.getSqlGain().queryCompileData(sqlCreate, "", "");
        compileDataList = filltData("正计时");
        myadapter.setNewData(compileDataList);
    }


    /**
     * Only redraws the current rows. It does not re-query, so changes to the loaded objects show
     * up, but rows added or removed in the database do not.
     */
    public void refreshs() {
        if (myadapter != null) {
            myadapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // One-shot flag, cleared before the reload is posted, so each time it is set the list
        // reloads exactly once.
        if (Constents.ISRESU) {
            Constents.ISRESU = false;
            handler.sendEmptyMessage(1);
        }
        // tv_vip is shown only when is_open_ad is true and MyApplication.showOtherAD is true,
        // unless the user is a VIP with clean mode on. Every other combination hides it.
        boolean adShow = SPStaticUtils.getBoolean("is_open_ad");
        if (adShow) {
            boolean isVip = SharedPUtils.getIsVip(getActivity());
            //是否有vip
            if (isVip) {
                boolean mode_open = SPStaticUtils.getBoolean("clean_mode_open");
                if (mode_open) {
                    //但是清洁模式开启了
                    tv_vip.setVisibility(View.GONE);

                } else {
                    if (MyApplication.showOtherAD) {
                        tv_vip.setVisibility(View.VISIBLE);
                    } else {
                        tv_vip.setVisibility(View.GONE);
                    }
                }

            } else {
                if (MyApplication.showOtherAD) {
                    tv_vip.setVisibility(View.VISIBLE);
                } else {
                    tv_vip.setVisibility(View.GONE);
                }

            }

        } else {
            tv_vip.setVisibility(View.GONE);

        }

    }

    public void refresh() {
        if (myadapter != null) {
            myadapter.notifyDataSetChanged();
        }
    }

    /**
     * Message 1 re-queries and re-filters the records and replaces the adapter data. Any other
     * code is ignored. Posting the reload instead of calling it directly lets callers such as
     * dialog buttons finish first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 更新数据
                    compileDataList = SqlGain.getSqlGain().queryCompileData(sqlCreate, "", "");
                    compileDataList = filltData("正计时");
                    myadapter.setNewData(compileDataList);
                    break;
                default:
                    break;
            }
        }
    };

    // 编辑，删除，置顶 弹窗
    private void showEditAndDeleteDialog(final int pos) {
        // Negative positions are ignored, so no dialog opens for them.
        if (pos < 0) return;
        ApiUtils.report("showEditAndDeleteDialog");
        final Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog_sdk);
        dialog.setContentView(R.layout.dialog_edit_delete);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView   textView = dialog.findViewById(R.id.tv_stick);
        // The stick label is set only when pos is inside the list, so a stale position cannot
        // throw here.
        if (compileDataList != null && compileDataList.size() > 0 && compileDataList.size() > pos){
            if (compileDataList.get(pos).stick.equals("1")){
                textView.setText("取消置顶");
            } else {
                textView.setText("置顶");
            }
        }
        dialog.findViewById(R.id.tv_stick).setVisibility(View.GONE);
        // Flips the stick value between "1" and anything else, which becomes "0". It then saves
        // the record through a new SQLCreate and rebuilds the list with initView.
        dialog.findViewById(R.id.tv_stick).setOnClickListener(v -> {
            try {
                dialog.dismiss();
                ApiUtils.report("btn_stick_countdown");
                CompileData data = compileDataList.get(pos);
                if (data.stick.equals("1")){
                    data.stick = "0";
                } else {
                    data.stick = "1";
                }
                sqlCreate = new SQLCreate(getActivity(), "Compile");
                sqlCreate.updateCompileData(data);
                initView();
            } catch (Exception e){
                e.printStackTrace();
            }
        });
        // Opens NewCounterActivity in edit mode ("type" "1") with the record at pos. Because it
        // uses REQUEST_COUNTER_POSITIVE, the return reloads the list.
        dialog.findViewById(R.id.tv_edit).setOnClickListener(view -> {
            try {
                dialog.dismiss();
                ApiUtils.report("btn_edit_countdown");
                Intent intent = new Intent(getActivity(), NewCounterActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("CompileData", compileDataList.get(pos));
                startActivityForResult(intent, REQUEST_COUNTER_POSITIVE);
            } catch (Exception e){
                e.printStackTrace();
            }
        });
        // The record to delete comes from the adapter, not from compileDataList. The confirmation
        // cannot be dismissed by back or an outside touch, so one of its two buttons must be
        // pressed.
        dialog.findViewById(R.id.tv_delete).setOnClickListener(view -> {
            try {
                dialog.dismiss();
                ApiUtils.report("btn_delete_countdown");
                CompileData cd = myadapter.getItem(pos);
                new AlertDialog.Builder(getActivity())
                        .setMessage("是否删除< " + cd.headline + " >这个提醒?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Deletes the row matched on the compileid column, then posts
                                // message 1 so the list is read again from the database.
                                sqlCreate.delete("compileid", cd);
                                SmToast.toast("删除成功");
                                handler.sendEmptyMessage(1);
                                MobclickAgent.onEvent(getContext(),"data_delete",cd.toString());
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).setCancelable(false).create().show();
            } catch (Exception e){
                e.printStackTrace();
            }
        });
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(view -> {
            dialog.dismiss();
            ApiUtils.report("btn_cancle_countdown");
        });
        // The dialog window fills the screen, with its content centred.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
    }

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // 右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                switch (menuPosition) {

                    case 0: {//编辑

                        Intent intent = new Intent(getActivity(), NewCounterActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("CompileData", compileDataList.get(adapterPosition));
                        startActivityForResult(intent, REQUEST_COUNTER_POSITIVE);

                        break;
                    }

                    case 1: {//删除
                        final CompileData cd = myadapter.getItem(adapterPosition);
                        new AlertDialog.Builder(getActivity())
                                .setMessage("是否删除< " + cd.headline + " >这个提醒?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        sqlCreate.delete("compileid", cd);
                                        SmToast.toast("删除成功");
                                        handler.sendEmptyMessage(1);
                                        MobclickAgent.onEvent(getContext(),"data_delete",cd.toString());

                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        }).setCancelable(false).create().show();

                        break;
                    }

                    default:
                        break;
                }
            }
        }
    };


    public class BannerMonitor implements BannerListener {

        private String loactionID;
        private Context mContext;

        public BannerMonitor(String locationID, Context context) {
            this.loactionID = locationID;
            this.mContext = context;
        }

        /**
         * 点击回调
         */
        @Override
        public void bannerClicked() {
        }

        /**
         * 关闭回调
         */
        @Override
        public void bannerClosed() {
        }

        /**
         * 无广告回调
         */
        @Override
        public void noAdFound() {
        }

        /**
         * 广告页关闭回调
         */
        @Override
        public void adpageClosed() {
        }

        /**
         * 展示回调
         */
        @Override
        public void bannerShown(String sspid) {
        }

        @Override
        public void qtClicked(String s) {
        }
    }


}
