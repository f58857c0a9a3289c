/*
 * Shows the shared entries stored in the local database as a vertical list with dividers, under a
 * header whose back and save controls are hidden. A row tap opens the detail screen for that
 * entry's id. The like button flips the entry's like state and count, writes it back and redraws
 * that row. The add button opens the create screen. Each of these actions also sends an analytics
 * event. The list is loaded once when the view is first built, and reloaded whenever an
 * "updateSquare" String arrives on the EventBus, which the fragment listens to from its first
 * onCreateView until onDestroy.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.db.DBUtils;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.activity.square.CreateShareActivity;
import com.example.a14409.countdownday.ui.activity.square.SquareDetailActivity;
import com.example.a14409.countdownday.ui.adapter.SquareApdater;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends Fragment {

    @BindView(R.id.finish_head)
    ImageView finish_head;
    @BindView(R.id.head_title)
    TextView head_title;
    @BindView(R.id.head_save)
    TextView head_save;
    private View mRootView;

    @BindView(R.id.rv_square)
    RecyclerView rv_square;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    //数据容器
    private List<ShareInfo> shareInfos=new ArrayList<>();
    /**
     * Created in initView and required by initData, which calls setData on it.
     */
    private SquareApdater squareApdater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so binding, EventBus registration and loading run once per
        // fragment instance; later calls return the same view. onDestroy unregisters.
        if (mRootView==null){
            mRootView= inflater.inflate(R.layout.fragmet_square, container, false);
            ButterKnife.bind(this, mRootView);
            EventBus.getDefault().register(this);
            // initView must run before initData, because initData calls setData on the adapter
            // that initView creates; swapping them would call it on null.
            initView();
            initData();
        }
        return mRootView;
    }

    protected void initView() {
        finish_head.setVisibility(View.GONE);
        head_save.setVisibility(View.GONE);
        head_title.setText("广场(beta版)");

        //recycler
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        rv_square.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        // Replaces the default divider look with the app's own drawable.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.drawable_divider));
        rv_square.addItemDecoration(dividerItemDecoration);

        squareApdater=new SquareApdater(getActivity(), shareInfos, new SquareApdater.OnClick() {
            @Override
            public void OnClick(int position) {
                //跳转到广场详情页面
                Intent intent=new Intent(getActivity(), SquareDetailActivity.class);
                // The position indexes the current shareInfos list, and only the entry's id
                // travels to the detail screen, under the key "squareId".
                intent.putExtra("squareId",shareInfos.get(position).getId());
                startActivity(intent);

                //友盟行为分析
                MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_click_square_list);
            }

            @Override
            public void OnLike(int position) {
                //判断是点赞还是取消点赞
                if (!shareInfos.get(position).getIsLike()){
                    shareInfos.get(position).setLike(true);
                    shareInfos.get(position).setLikeCount(shareInfos.get(position).getLikeCount()+1);
                }else {
                    shareInfos.get(position).setLike(false);
                    shareInfos.get(position).setLikeCount(shareInfos.get(position).getLikeCount()-1);
                }
                //更新点赞状态
                DBUtils.updateShareInfo(shareInfos.get(position));
                //调用apdater中的变化方法
                squareApdater.notifyItemChanged(position);

                //友盟行为分析
                MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_btn_like_in_list);
            }
        });
        //设置数据源
        rv_square.setAdapter(squareApdater);

        //添加分享
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is awaited here; the list changes only when an "updateSquare" event
                // arrives.
                startActivity(new Intent(getActivity(), CreateShareActivity.class));

                //友盟行为分析
                MobclickAgent.onEvent(MyApplication.getAppContext(), Constents.report_square_btn_create_share);
            }
        });
    }

    private void initData() {
        //获取数据 并更新到适配器
        // The field is replaced rather than refilled, so the adapter and the click handlers share
        // one reference.
        shareInfos=DBUtils.getAllShareInfos();
        // Hands the freshly loaded list to the adapter so the rows show the database contents.
        squareApdater.setData(shareInfos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; without it the bus would keep the
        // destroyed fragment and keep calling upData on it.
        EventBus.getDefault().unregister(this);
    }

    //接收事件
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(String messageEvent) {
        // EventBus delivers every posted String here on the main thread; only an exact
        // "updateSquare" reloads the list and any other text is ignored.
        if (messageEvent.equals("updateSquare")) {
            initData();
        }
    }
}
