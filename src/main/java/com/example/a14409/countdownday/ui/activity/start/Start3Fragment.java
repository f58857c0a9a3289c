/*
 * Shows the third guide page, which lists four suggested events for the identity picked on the
 * second page and lets the user mark them. loadData reads the stored identity, falls back to the
 * student entry and fills the adapter, and row taps change a bean's selection in place. Pressing
 * next writes every selected bean as a new record in the Compile table, finishes the activity and
 * posts an updateCountDown message on EventBus. The back arrow pops to the previous page.
 */
package com.example.a14409.countdownday.ui.activity.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.EventMessage;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.adapter.StartAdapter;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.snmi.baselibrary.utils.ApiUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.greenrobot.eventbus.EventBus;

public class Start3Fragment extends Fragment implements View.OnClickListener, OnItemClickListener {
    // 适配器，创建完毕设置给ui
    StartAdapter mAdapter = new StartAdapter();
    // 选中的身份
    Start2Fragment.Identity mSelectIdentity = Start2Fragment.Identity.STUDENT;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_start3, container, false);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.start3_back).setOnClickListener(v -> {
            Navigation.findNavController(v).popBackStack();
            MobclickAgent.onEvent(MyApplication.getAppContext(),"P3_back");
        });
        ((RecyclerView) view.findViewById(R.id.start3_list)).setAdapter(mAdapter);
        view.findViewById(R.id.start_next).setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
        loadData();
        MobclickAgent.onEvent(MyApplication.getAppContext(),"P3_num");

        TextView tv_skip = view.findViewById(R.id.tv_skip);
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUtils.report("guide3_skip");
                getActivity().finish();
            }
        });
    }
    // 加载用户信息决定当前界面UI
    private void loadData() {
        // 读取第二步用户的身份信息
        String identity = (String) SPUtil.get(MyApplication.getAppContext(),"identity", Start2Fragment.Identity.STUDENT.mName);

        // Scans every identity for an exact name match. With no match, mSelectIdentity keeps its
        // STUDENT default, so an unknown stored value still yields the student suggestions.
        for(Start2Fragment.Identity item : Start2Fragment.Identity.values()){
            if(item.mName.equals(identity)){
                mSelectIdentity = item;
            }
        }

        // The four rows follow the identity's title and date pairs in order. Only the first bean
        // is built with the extra true argument, and the percentage texts are fixed strings.
        ArrayList<StartAdapter.StartBean> list = new ArrayList<>();

        list.add(new StartAdapter.StartBean( mSelectIdentity.mTitle1,"79%的用户已添加",mSelectIdentity.mTime1,true));
        list.add(new StartAdapter.StartBean( mSelectIdentity.mTitle2,"92%的用户已添加",mSelectIdentity.mTime2));
        list.add(new StartAdapter.StartBean( mSelectIdentity.mTitle3,"78%的用户已添加",mSelectIdentity.mTime3));
        list.add(new StartAdapter.StartBean( mSelectIdentity.mTitle4,"95%的用户已添加",mSelectIdentity.mTime4));

        // setNewData replaces any rows the adapter already holds, so running loadData again on a
        // recreated view does not duplicate the list.
        mAdapter.setNewData(list);

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.start_next){
            ApiUtils.report("guide3_finish");
            // saveData finishes the activity and posts the refresh message before this analytics
            // event is sent.
            saveData();
            MobclickAgent.onEvent(MyApplication.getAppContext(),"P3_finish");
        }
    }

    /**
     * 保存到数据库
     */
    private void saveData() {
        // Without an attached activity there is no context for the database helper, so nothing is
        // saved and the page stays open.
        if(getActivity() == null) return;
        // Collections2.filter returns a live view over the adapter data holding only beans whose
        // isSelect is true. If none are selected, the loop inserts nothing, but the activity still
        // finishes.
        Collection<StartAdapter.StartBean> filterData = Collections2.filter(mAdapter.getData(), new Predicate<StartAdapter.StartBean>() {
            @Override
            public boolean apply(@NullableDecl StartAdapter.StartBean input) {
                return input.isSelect();
            }
        });
        SQLCreate sqlCreate=new SQLCreate(getActivity(),"Compile");

        for(StartAdapter.StartBean bean : filterData){
            if(!bean.isSelect()) continue;
            CompileData countData = new CompileData();
            countData.bgcolor = Constents.BgColor [0];//背景颜色
            countData.stick = "0";//置顶
            countData.openLock = "0";//开启锁屏显示
            countData.dateType =  "0";//显示的时间类型（正计时，倒计时。。。）
            countData.remark = ""; //备注
            countData.textColor = ""; //字体颜色
            countData.bgUrl = ""; //背景地址
            countData.showType =  "";//样式

            // Turns the display date into dash form. For example, 2023年06月07日 becomes 2023-06-07
            // after the three replaceFirst calls.
            countData.date = bean.getTime().replaceFirst("年","-").replaceFirst("月","-").replaceFirst("日","");
            countData.headline = bean.getName();//事项名

            countData.bg_path =""; //壁纸选取;
            countData.createDate = new Date();

            // One insert per selected bean. Every record shares the same defaults and differs only
            // in date, headline and creation time.
            sqlCreate.Insert(countData);
        }

        // 完成关闭页面
        getActivity().finish();
        // 发送消息通知刷新首页
        EventBus.getDefault().post(new EventMessage("updateCountDown"));
    }

    // 选中状态切换
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is updated through select() on the adapter's own object, and notifyItemChanged
        // redraws only that row. saveData later reads these same objects.
        StartAdapter.StartBean item = mAdapter.getItem(position);
        item.select();
        mAdapter.notifyItemChanged(position);
        MobclickAgent.onEvent(MyApplication.getAppContext(),"num_user_qkadd_type",item.toString());
    }
}
