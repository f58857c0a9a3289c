/*
 * Starts the guide screen by loading activity_start and reporting a show event. On the first
 * launch it seeds one count-up record in the Compile table. A stored isfirst flag limits the
 * seeding to a single run, and the count display type is saved as ALL_MINS on every start. finish
 * is overridden so that closing this activity always opens MainActivity.
 */
package com.example.a14409.countdownday.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.activity.MainActivity;
import com.example.a14409.countdownday.utils.DateUtil;
import com.example.a14409.countdownday.utils.NetUtils;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;

import java.util.Date;

/**
 * 启动页面
 */
public class StartActivity extends AppCompatActivity {

    private SQLCreate sqlCreate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        init();
        NetUtils.report("引导页",NetUtils.REPORT_TYPE_SHOW);
    }

    private void init() {
         sqlCreate=new SQLCreate(this,"Compile");

        // addNewCount sets the flag itself once it has added the record on the first start.
        addNewCount();
        CountType.saveSp(CountType.ALL_MINS);
    }

    /**
     * 默认添加正计时
     */
    private void addNewCount() {

        // A missing flag reads as false, so a fresh install takes the seeding branch, and the flag
        // becomes true only after that branch has run.
        boolean isFirst=(boolean)SPUtil.get(this,"isfirst", false);
        //第一次
        if(!isFirst){
            CompileData countData = new CompileData();
            countData.bgcolor = Constents.BgColor [0];//背景颜色
            countData.stick = "0";//置顶
            countData.openLock = "0";//开启锁屏显示
            countData.dateType =  "0";//显示的时间类型（正计时，倒计时。。。）
            countData.remark = ""; //备注
            countData.textColor = ""; //字体颜色
            countData.bgUrl = ""; //背景地址
            countData.showType =  "";//样式
            countData.date= DateUtil.getDayNow();//添加时间
            countData.headline="您开始使用正计时";//事项名

            // Overrides the palette colour assigned above, so the seeded record is always white.
            countData.bgcolor = "#FFFFFFFF"; //背景颜色默认白色;
            countData.type="正计时";
            if(!TextUtils.isEmpty(countData.headline)){
                //壁纸处理
                countData.bg_path ="";
                countData.createDate=new Date();
                sqlCreate.Insert(countData);

            }
            SPUtil.put(this,"isfirst",true);
        }
    }
    @Override
    public void finish() {
        super.finish();
        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }


}
