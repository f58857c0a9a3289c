/*
 * Lists every stored countdown so one can be chosen for the widget whose id arrived in the
 * launching intent, and hands that id to the adapter. While the screen is open, the shared
 * preference isScreenActivity is true; onDestroy sets it back to false.
 */
package com.example.a14409.countdownday.widght;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.adapter.MyWidghtApdater;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;
import com.example.a14409.countdownday.utils.ViewUtils;

import java.util.List;

public class WidgetActivity extends Activity {

    private RecyclerView rcWidght;
    private ImageView iv_back;


    /**
     * Stays 0 when the intent has no extras; AppWidgetManager.INVALID_APPWIDGET_ID is also 0, so
     * both missing cases look the same to the adapter.
     */
    private int mAppWidgetId ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget);
        // initIntent must come before initData, which passes mAppWidgetId to the adapter, and
        // initView before it so rcWidght is already found.
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Log.d("AppWidgetId",""+mAppWidgetId);
        }

    }

    private void initView() {
        rcWidght = findViewById(R.id.rc_widght);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v-> finish());
        ViewUtils.setBg(rcWidght);
    }

    private void initData() {
        SQLCreate sql = new SQLCreate(this,"Compile");
        // Same query with empty arguments as loadCountDownData in the update service, here with no
        // filtering by type.
        List<CompileData> compileDataList =  SqlGain.getSqlGain().queryCompileData(sql,"","");
        Log.d("compileDataList","compileDataList"+compileDataList.toString());
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        MyWidghtApdater widghtApdater = new MyWidghtApdater(this,compileDataList,mAppWidgetId);
        rcWidght.setLayoutManager(layoutManager);
        rcWidght.setAdapter(widghtApdater);
        SPUtil.put(this,"isScreenActivity",true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtil.put(this,"isScreenActivity",false);
    }


}
