/*
 * Lists the user's countdown entries and lets one be picked and shared to the square.
 * loadViewLayout builds the list and its adapter, then processLogic loads entries from DBUtils
 * into that adapter, so the adapter must exist first. The check callback, the cancel button and
 * openDialog share shareInfos and selectPos. Confirming the dialog saves the chosen entry with a
 * creation time, posts an update event and closes the screen.
 */
package com.example.a14409.countdownday.ui.activity.square;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.db.DBUtils;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.adapter.SelectShareApdater;
import com.example.a14409.countdownday.ui.view.CommonDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectShareActivity extends BaseActivity {
    /**
     * Replaced whole in processLogic; callbacks read this field on each call, so they see the
     * loaded list.
     */
    private List<ShareInfo> shareInfos = new ArrayList<>();
    private SelectShareApdater selectShareApdater;

    @BindView(R.id.finish_head)
    ImageView finish_head;
    @BindView(R.id.head_save)
    TextView head_save;
    @BindView(R.id.head_title)
    TextView head_title;
    @BindView(R.id.ll_share_empty)
    LinearLayout ll_share_empty;
    @BindView(R.id.rv_share_list)
    RecyclerView rv_share_list;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Index of the chosen row, or -1 when none is chosen; openDialog refuses to share at -1.
     */
    int selectPos = -1;

    @Override
    protected int getContentId() {
        return R.layout.activity_select_share;
    }

    @Override
    protected void loadViewLayout() {
        head_save.setVisibility(View.GONE);
        head_title.setText("我的倒计时");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_share_list.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv_share_list.addItemDecoration(itemDecoration);
        selectShareApdater = new SelectShareApdater(this, shareInfos, new SelectShareApdater.OnClick() {
            @Override
            public void OnChecked(boolean isChecked, int position) {
                // Only an unchecked row changes the selection: it becomes the single checked row
                // and every other row is cleared. With three rows and position 1, rows 0 and 2 end
                // unchecked, row 1 checked and selectPos 1. Tapping a row that is already checked
                // keeps the selection.
                if (!isChecked) {
                    for (int i = 0; i < shareInfos.size(); i++) {
                        if (i == position) {
                            shareInfos.get(i).setChecked(true);
                            selectPos = position;
                            ll_bottom.setVisibility(View.VISIBLE);
                        } else {
                            shareInfos.get(i).setChecked(false);
                        }
                    }
                }
                selectShareApdater.notifyDataSetChanged();
                MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_check_share);
            }
        });
        rv_share_list.setAdapter(selectShareApdater);
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The adapter is handed the new list because the field now points at a list other than the
        // one given at construction.
        shareInfos = DBUtils.getAllCountDownData();
        selectShareApdater.setData(shareInfos);
        // With entries, the bottom bar shows before any row is checked, so pressing share at
        // selectPos -1 only brings the toast; with none, the empty view replaces the list.
        if (shareInfos.size() > 0) {
            rv_share_list.setVisibility(View.VISIBLE);
            ll_share_empty.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_share_no_empty);
        } else {
            rv_share_list.setVisibility(View.GONE);
            ll_share_empty.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_share_empty);
        }
    }

    @Override
    protected void setListener() {
        finish_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectShareActivity.this.finish();
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_btn_share);
                openDialog(getContext());
            }
        });
        ll_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_share_btn_cancle);
                // Clears every check and resets selectPos, returning to the no-selection state;
                // the bar stays hidden until a row is checked again.
                for (int i = 0; i < shareInfos.size(); i++) {
                    shareInfos.get(i).setChecked(false);
                }
                selectShareApdater.notifyDataSetChanged();
                selectPos = -1;
                ll_bottom.setVisibility(View.GONE);
            }
        });
    }

    private void openDialog(Context context) {
        // A negative index means no row is chosen, so a toast asks for one instead of opening the
        // dialog.
        if (selectPos >= 0) {
            CommonDialog dialog = new CommonDialog(context, "", "确定分享倒计时到广场", "", "");
            dialog.setOnClickListener(new CommonDialog.onClickListener() {
                @Override
                public void onClick() {
                    MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_share_sucess);
                    // Stamps the chosen entry with the current time before inserting it, then
                    // posts the string event that EventBus subscribers use to refresh the square.
                    shareInfos.get(selectPos).setCreatTime(System.currentTimeMillis());
                    DBUtils.insertShareInfo(shareInfos.get(selectPos));
                    EventBus.getDefault().post("updateSquare");
                    SelectShareActivity.this.finish();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShort("至少选择一项");
        }
    }

    @Override
    protected Activity getContext() {
        return SelectShareActivity.this;
    }
}
