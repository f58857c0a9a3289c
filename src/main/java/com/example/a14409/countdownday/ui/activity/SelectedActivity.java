/*
 * Shows 60 images bundled under assets and returns the one the user taps to the activity that
 * started it. The result starts as cancelled in onCreate. Only a tap on a non-empty path replaces
 * it, with ConstantCode.IMAGE_RESULE_CODE and the path as an extra. The path list is built on a
 * worker thread and then handed to the adapter on the UI thread.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.adapter.SelectedImageAdapter;
import com.example.a14409.countdownday.utils.ConstantCode;

import java.util.ArrayList;
import java.util.List;

public class SelectedActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.finish_head)
    View headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_save)
    TextView headSave;
    @BindView(R.id.select_list)
    RecyclerView selectList;

    SelectedImageAdapter mSelectAdapter;


    /**
     * The adapter is created with the activity so that it already exists when setListener attaches
     * it to the list and registers the click listener.
     */
    public SelectedActivity() {
        mSelectAdapter = new SelectedImageAdapter();
    }

    @Override
    protected void bindViews() {}

    @Override
    protected int getContentId() {
        return R.layout.activity_selected_image;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Cancelled is the default, so leaving by the system back key or the header arrow reports
        // that no image was chosen.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {}

    /**
     * A null or empty path keeps the earlier result. Either way onBackPressed then closes the
     * screen through the normal back handling.
     */
    private void back(String imagPath) {
        if (!TextUtils.isEmpty(imagPath)) {
            Intent intent = new Intent();
            intent.putExtra(ConstantCode.IMAGE_RESULE_STRING,imagPath);
            setResult(ConstantCode.IMAGE_RESULE_CODE,intent);
        }
        onBackPressed();
    }

    @Override
    protected void loadViewLayout() {}

    @Override
    protected void setListener() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null closes the screen without an image, so the caller still sees the
                // cancelled result.
                back(null);
            }
        });
        headTitle.setText("精选图片");
        headSave.setVisibility(View.GONE);
        selectList.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener(this);
        // The list is built off the main thread, and runOnUiThread posts setNewData back to it
        // because the adapter and RecyclerView may only be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> strings = new ArrayList<>();
                for (int i = 1; i <= 60; i++) {
                    strings.add(String.format("file:///android_asset/categoryBg/listdm/%d.webp",i));
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSelectAdapter.setNewData(strings);
                    }
                });

            }
        }).start();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds only the asset path strings set above, so the item is cast to String
        // and sent back as the result.
        String imageUrl = (String) adapter.getItem(position);
        back(imageUrl);
    }
}
