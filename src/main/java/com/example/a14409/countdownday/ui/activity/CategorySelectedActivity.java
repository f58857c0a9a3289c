/*
 * Shows the wallpapers whose lock flag in the local "Compile" database equals "true", split into
 * six lists by a marker in each URL. Tapping an image returns that URL to the calling activity.
 * setListener binds one adapter to each RecyclerView and starts a worker thread that queries and
 * sorts the rows, then hands the lists to the adapters on the UI thread. The result starts as
 * RESULT_CANCELED and is replaced only when back() receives a non-empty path.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.ui.WallPaper;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.adapter.CategorySelectedImageAdapter;
import com.example.a14409.countdownday.utils.ConstantCode;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.snmi.baselibrary.utils.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectedActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.head_save)
    TextView headSave;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.finish_head)
    View headBack;


    @BindView(R.id.select_list)
    RecyclerView selectList;
    @BindView(R.id.select_list1)
    RecyclerView selectList1;
    @BindView(R.id.select_list2)
    RecyclerView selectList2;
    @BindView(R.id.select_list3)
    RecyclerView selectList3;
    @BindView(R.id.select_list4)
    RecyclerView selectList4;
    @BindView(R.id.select_list5)
    RecyclerView selectList5;

    /**
     * One adapter per RecyclerView, each paired in setListener with the list of the same suffix.
     * All of them report clicks to this activity.
     */
    CategorySelectedImageAdapter mSelectAdapter = new CategorySelectedImageAdapter();
    CategorySelectedImageAdapter mSelectAdapter1 = new CategorySelectedImageAdapter();
    CategorySelectedImageAdapter mSelectAdapter2 = new CategorySelectedImageAdapter();
    CategorySelectedImageAdapter mSelectAdapter3 = new CategorySelectedImageAdapter();
    CategorySelectedImageAdapter mSelectAdapter4 = new CategorySelectedImageAdapter();
    CategorySelectedImageAdapter mSelectAdapter5 = new CategorySelectedImageAdapter();
    /**
     * Filled on the worker thread with six titles, in the same order as the six lists.
     */
    List<String> titleList = new ArrayList<>();

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller sees a cancel unless back() later sets a result with a path.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_category_selected;
    }

    @Override
    protected void setListener() {
        // The back arrow passes null, so no result is set and the caller keeps RESULT_CANCELED.
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(null);
            }
        });
        headTitle.setText("图集");

        // The save button is hidden because choosing an image ends the screen by itself.
        headSave.setVisibility(View.GONE);
        selectList.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener(this);

        selectList1.setAdapter(mSelectAdapter1);
        mSelectAdapter1.setOnItemClickListener(this);

        selectList2.setAdapter(mSelectAdapter2);
        mSelectAdapter2.setOnItemClickListener(this);

        selectList3.setAdapter(mSelectAdapter3);
        mSelectAdapter3.setOnItemClickListener(this);

        selectList4.setAdapter(mSelectAdapter4);
        mSelectAdapter4.setOnItemClickListener(this);
        selectList5.setAdapter(mSelectAdapter5);
        mSelectAdapter5.setOnItemClickListener(this);

        // The database query runs off the main thread. The adapters are touched only inside the
        // runOnUiThread block below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                titleList.add("动漫");
                titleList.add("风景");
                titleList.add("简约");
                titleList.add("节日");
                titleList.add("考试");
                titleList.add("其他");
                List<String> list = new ArrayList<>();
                List<String> list1 = new ArrayList<>();
                List<String> list2 = new ArrayList<>();
                List<String> list3 = new ArrayList<>();
                List<String> list4 = new ArrayList<>();
                List<String> list5 = new ArrayList<>();
                List<WallPaper> wallPapers = new SQLCreate(MyApplication.getAppContext(), "Compile").queryWallPaperByIsLock("true");
                // With no rows, all six lists stay empty, and every adapter still receives an
                // empty list.
                if(wallPapers.size()>0){
                    for(int i=0;i<wallPapers.size();i++){
                        Log.i("snmitest", "path---------"+wallPapers.get(i).toString());
                        // The markers are tested in order and the first match wins, so a URL
                        // containing both "listdm" and "listfj" goes only to the first list. A URL
                        // with none of the six markers is not shown.
                        if(wallPapers.get(i).getBgUrl().contains("listdm")){
                            list.add(wallPapers.get(i).getBgUrl());
                        }else if(wallPapers.get(i).getBgUrl().contains("listfj")){
                            list1.add(wallPapers.get(i).getBgUrl());
                        }else if(wallPapers.get(i).getBgUrl().contains("listjy")){
                            list2.add(wallPapers.get(i).getBgUrl());
                        }else if(wallPapers.get(i).getBgUrl().contains("listjr")){
                            list3.add(wallPapers.get(i).getBgUrl());
                        }else if(wallPapers.get(i).getBgUrl().contains("listks")){
                            list4.add(wallPapers.get(i).getBgUrl());
                        }else if(wallPapers.get(i).getBgUrl().contains("listqt")){
                            list5.add(wallPapers.get(i).getBgUrl());
                        }
                    }
                }
                // Adapter data has to be set on the UI thread, so the filled lists are posted
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSelectAdapter.setNewData(list);
                        mSelectAdapter1.setNewData(list1);
                        mSelectAdapter2.setNewData(list2);
                        mSelectAdapter3.setNewData(list3);
                        mSelectAdapter4.setNewData(list4);
                        mSelectAdapter5.setNewData(list5);


                    }
                });
            }
        }).start();
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapters hold URL strings, so the item is cast to String. The report call comes
        // after back() and still runs while the screen is closing.
        back((String) adapter.getItem(position));
        ApiUtils.report("bg_skin_check_category");
    }

    /**
     * Only a non-empty path sets IMAGE_RESULE_CODE with the path as an extra. For null or "" the
     * earlier RESULT_CANCELED stands.
     */
    private void back(String imagPath){
        if(!TextUtils.isEmpty(imagPath)){
            Intent intent = new Intent();
            intent.putExtra(ConstantCode.IMAGE_RESULE_STRING, imagPath);
            setResult(ConstantCode.IMAGE_RESULE_CODE, intent);
        }
        // Leaves through the normal back path, so whatever result has been set reaches the caller.
        CategorySelectedActivity.this.onBackPressed();
    }
}
