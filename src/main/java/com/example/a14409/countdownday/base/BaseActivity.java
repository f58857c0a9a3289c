/*
 * Base activity that installs a skin inflater hook, sets the layout returned by getContentId,
 * binds views with ButterKnife, and then runs the subclass's setup steps in a fixed order.
 * Subclasses supply the layout id, the activity used as context and four setup hooks. The base
 * also offers typed view lookup, navigation, toasts and a lazily created loading dialog.
 */
package com.example.a14409.countdownday.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.a14409.countdownday.utils.LoadingDialog;
import com.wind.me.xskinloader.SkinInflaterFactory;

public abstract class BaseActivity extends com.snmi.baselibrary.activity.BaseActivity {
    /**
     * Static, so it holds the activity from the latest onCreate of any subclass, not necessarily
     * this instance.
     */
    protected static Activity mContext;

    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //换肤
        SkinInflaterFactory.setFactory(this);
        super.onCreate(savedInstanceState);
        // Must be assigned before setContentView below, which is called on the returned activity.
        mContext = getContext();

        //设置layout
        mContext.setContentView(getContentId());
        // Bound after the content view is set, so the views to bind already exist.
        ButterKnife.bind(mContext);

        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 界面初始化
     */
    protected void initView(Bundle savedInstanceState) {
        // The steps run in this order; an exception stops the remaining steps and is only printed,
        // so the activity stays open half set up.
        try {
            // 加载布局
            loadViewLayout();
            // 绑定控件
            bindViews();
            // 处理数据
            processLogic(savedInstanceState);
            // 设置监听器
            setListener();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定控件id
     */
    protected abstract void bindViews();

    /**
     * 加载视图布局文件
     */
    protected abstract void loadViewLayout();

    /**
     * 逻辑主方法
     */
    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * 设置监听器
     */
    protected abstract void setListener();

    /**
     * 获取当前上下文
     */
    protected abstract Activity getContext();

    /**
     * 获取内容布局
     */
    protected abstract int getContentId();

    /**
     * The view type comes from the caller's assignment target; a wrong type fails with
     * ClassCastException there.
     */
    protected <E extends View> E get(int id) {
        return findViewById(id);
    }

    /**
     * @param tarActivity 跳转的Activity
     * @描述 界面跳转
     */
    protected void intent2Activity(Class<? extends Activity> tarActivity) {
        // Starts from the static context, which may belong to another activity.
        Intent i = new Intent(mContext,
                tarActivity);
        startActivity(i);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    protected void showLoadingDialog(String message) {
        // One dialog per activity, created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(message, true, false);
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Returns 0 because the layout is set from getContentId in onCreate.
     */
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }
}
