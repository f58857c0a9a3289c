/*
 * A form for creating or editing one counter record held in a CompileData, chosen by the "type"
 * intent extra. When "type" is "0", processLogic builds a fresh record with defaults; any other
 * value takes the record passed in, and "1" also fills the views and shows the delete row.
 * setListener wires text watchers, a switch, a date dialog, a display-style picker and a skin
 * screen, and these write straight into compileData; the skin screen's choice returns through
 * onActivityResult. saveData checks, inserts or updates via SQLCreate, uploads a summary on a
 * worker thread and advances a preference counter, and both save buttons then hand the record back
 * to the caller. onBackPressed compares an MD5 of compileData.toString() with the one taken at
 * load to decide whether to ask before leaving.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.entity.EventMessage;
import com.example.a14409.countdownday.entity.UploadCountDownBean;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.view.DateSelectDialog;
import com.example.a14409.countdownday.utils.ConstantCode;
import com.example.a14409.countdownday.utils.DateUtil;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.ImageUtils;
import com.example.a14409.countdownday.utils.NetUtils;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SmToast;
import com.example.a14409.countdownday.widght.YNDialog;
import com.google.common.collect.Lists;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.baselibrary.utils.AppUtils;
import com.snmi.baselibrary.utils.CommonUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.greenrobot.eventbus.EventBus;

public class NewCounterActivity extends BaseActivity {

    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_save)
    TextView headSave;
    @BindView(R.id.compile_headline)
    EditText compileHeadline;
    @BindView(R.id.headline)
    RelativeLayout headline;
    @BindView(R.id.arrows)
    TextView arrows;
    @BindView(R.id.compile_bg)
    View compileBg;
    @BindView(R.id.bgcolor)
    RelativeLayout bgcolor;
    @BindView(R.id.compile_date)
    TextView compileDate;
    @BindView(R.id.date)
    RelativeLayout date;
    @BindView(R.id.class_type_value)
    TextView classTypeValue;
    @BindView(R.id.class_type)
    RelativeLayout classType;
    @BindView(R.id.switch_compile)
    SwitchCompat switchCompile;
    @BindView(R.id.stick)
    RelativeLayout stick;
    @BindView(R.id.screen_open_state)
    SwitchCompat screenOpenState;
    @BindView(R.id.screen_open)
    LinearLayout screenOpen;
    @BindView(R.id.compile_remind)
    TextView compileRemind;
    @BindView(R.id.remind)
    RelativeLayout remind;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.edit_import)
    EditText editImport;
    @BindView(R.id.deleted_data)
    LinearLayout deletedData;
    @BindView(R.id.ll_compile_main)
    LinearLayout llCompileMain;
    @BindView(R.id.save_data)
    View save_data;
    @BindView(R.id.rl_skin)
    RelativeLayout rl_skin;
    @BindView(R.id.iv_skin_pre)
    ImageView iv_skin_pre;
    @BindView(R.id.rl_show_type)
    RelativeLayout rl_show_type;
    @BindView(R.id.tv_show_type_value)
    TextView tv_show_type_value;

    /**
     * Request code for the skin screen; onActivityResult only reads a result that carries this
     * code.
     */
    private int START_IMG_REQUESTCODE = 10;
    private CompileData compileData;
    private SQLCreate sqlCreate;
    /**
     * Intent extra "type": "0" means a new record and is inserted on save; any other value is
     * updated on save, and "1" also fills the views and shows the delete row.
     */
    private String type;
    /**
     * Headline captured at load in the new-record branch; saveData removes calendar entries under
     * this title when the headline has changed. In edit mode it stays null, so TextUtils.isEmpty
     * skips that removal.
     */
    private String historyTitle;
    /**
     * MD5 of compileData.toString() taken once at load; onBackPressed compares it with a fresh
     * hash to detect unsaved edits, so any field that shows in toString() counts as a change.
     */
    private String historyBeanHash;
    /**
     * Returned to the caller with the record; saveData sets it only on the update path, and sets
     * it before the empty-field check.
     */
    private boolean isChanged = false;

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_new_counter;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected Activity getContext() {
        return NewCounterActivity.this;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The header save text starts hidden; the save_data view is the other way to save.
        findViewById(R.id.head_save).setVisibility(View.INVISIBLE);

        Constents.ISRESU = true;
        isChanged = false;
        sqlCreate = new SQLCreate(NewCounterActivity.this, "Compile");
        type = getIntent().getStringExtra("type");
        Log.d("tagggpy", type);
        // New record: defaults fill every field the views and saveData read, with today as the
        // start date.
        if (type.equals("0")) {
            compileData = new CompileData();
            compileData.bgcolor = Constents.BgColor[0];
            compileData.stick = "0";
            compileData.remark = "";
            compileData.date = DateUtil.getDayNow();
            compileData.headline = "正计时";
            compileData.bgcolor = "#FFFFFFFF";
            compileData.type = "正计时";
            historyTitle = compileHeadline.getText() + "";
        } else {
            // Edit path takes the record passed by the caller; the steps below read its fields
            // directly, so the extra must be present.
            compileData = (CompileData) getIntent().getSerializableExtra("CompileData");
        }
        // Snapshot is taken after compileData is fully built, so a record the user leaves
        // untouched hashes the same in onBackPressed.
        historyBeanHash = EncryptUtils.encryptMD5ToString(compileData.toString());
        if (type.equals("1")) {
            deletedData.setVisibility(View.VISIBLE);
            // Only "1" turns the stick switch on; any other value leaves the switch as the layout
            // set it.
            if (compileData.stick.equals("1")) {
                switchCompile.setChecked(true);
            }
            editImport.setText(compileData.remark);
            compileDate.setText(compileData.date);
            compileHeadline.setText(compileData.headline);
            headTitle.setText("编辑内容");
        } else {
            deletedData.setVisibility(View.GONE);
        }
        // Maps the stored enum name to its display label. An empty value shows ALL_MINS; a
        // non-empty value matching none of the three names leaves the label as the layout set it.
        if (!TextUtils.isEmpty(compileData.showType)) {
            if (compileData.showType.equals(CountType.ALL_MINS.name())) {
                tv_show_type_value.setText(CountType.ALL_MINS.getShow());
            } else if (compileData.showType.equals(CountType.ONLY_DAY.name())) {
                tv_show_type_value.setText(CountType.ONLY_DAY.getShow());
            } else if (compileData.showType.equals(CountType.YEAR_AND_DAY.name())) {
                tv_show_type_value.setText(CountType.YEAR_AND_DAY.getShow());
            }
        } else {
            tv_show_type_value.setText(CountType.ALL_MINS.getShow());
        }
        NetUtils.report("正计时编辑页", NetUtils.REPORT_TYPE_SHOW);
        // A skin chosen earlier is shown in the preview; a record without bgUrl keeps the layout's
        // preview image.
        if (compileData != null && !TextUtils.isEmpty(compileData.bgUrl)) {
            Log.i("snmitest", "CompileActivity111" + compileData.toString());
            Glide.with(this).load(compileData.bgUrl).into(iv_skin_pre);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration here is paired with unregistration in onDestroy so the theme listener never
        // outlives the screen.
        LocalEvent.theme.register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalEvent.theme.unregister(this);
    }

    @Override
    protected void setListener() {
        finishHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Deletes the row keyed by "compileid" and returns RESULT_OK without a data intent, so the
        // caller gets no record back.
        deletedData.setOnClickListener(view ->{
            sqlCreate.delete("compileid", compileData);
            SmToast.toast("删除成功");
            Constents.ISRESU = true;
            setResult(RESULT_OK);
            finish();
        });
        // Stick flag is kept as the strings "1" and "0", matching the check in processLogic.
        switchCompile.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                compileData.stick = "1";
            } else {
                compileData.stick = "0";
            }
        });
        compileHeadline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Headline is written into the record on every edit, so saveData and the
                // back-press hash see the live text.
                compileData.headline = editable.toString();
            }
        });
        editImport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remark is mirrored live into the record as well.
                compileData.remark = editable.toString();
            }
        });
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("saveee", "saverr");
                // Starts the dialog at the stored date; if the text fails to parse, the stack
                // trace is printed and c keeps the current time.
                Calendar c = new GregorianCalendar();
                try {
                    c.setTime(DateUtils.stringToDate(compileData.date, "yyyy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateSelectDialog d = new DateSelectDialog(NewCounterActivity.this, new DateSelectDialog.DateSelect() {
                    @Override
                    public void dateSelect(String date, String date2, String dateType) {
                        Calendar calendar = Calendar.getInstance();
                        // Today in yyyy-MM-dd; Calendar.MONTH is zero-based, so month index 2
                        // becomes "03".
                        String now = String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE));
                        int caluateDay = DateSelectDialog.caluateDay(date, now);
                        Log.d("tagggggg", caluateDay + " ");
                        // A negative day count from caluateDay(date, now) is refused with a toast
                        // and leaves compileData unchanged.
                        if (caluateDay < 0) {
                            ToastUtils.showShort("开始时间不能晚于当前时间 ！");
                        } else {
                            compileData.date = date;
                            // dateType travels with the date so saveData and later displays know
                            // which form was picked.
                            compileData.dateType = dateType;
                            // dateType "1" shows the lunar form of date. The stored date is
                            // always the Gregorian `date`.
                            if (dateType.equals("1")) {
                                compileDate.setText(ChineseCalendar.toLunar(date));
                            } else {
                                compileDate.setText(date);
                            }
                        }
                        Log.i("snmitest", "date======" + date + "     " + date2 + "    " + ChineseCalendar.toLunar(date));
                    }
                });
                d.show();
                d.initCalendar(c);
            }
        });
        // Both save controls share this path: nothing leaves the screen unless saveData passes its
        // checks.
        save_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击完成保存数据
                if (saveData()) {
                    Intent intent = new Intent();
                    intent.putExtra("CompileData", compileData);
                    // Extras "CompileData" and "isChanged" are what the caller reads from this
                    // result.
                    intent.putExtra("isChanged", isChanged);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        headSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击完成保存数据
                if (saveData()) {
                    Intent intent = new Intent();
                    intent.putExtra("CompileData", compileData);
                    intent.putExtra("isChanged", isChanged);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        rl_show_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setShowType();
                ApiUtils.report("bg_show_type_zjs");
            }
        });
        rl_skin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the caller's preview extras plus the current background and text colour
                // so the skin screen can render the counter as it stands.
                Intent intent = new Intent(NewCounterActivity.this,
                        SkinSetActivity.class);
                intent.putExtra("name",getIntent().getStringExtra("name"));
                intent.putExtra("distance",getIntent().getStringExtra("distance"));
                intent.putExtra("distance2",getIntent().getStringExtra("distance2"));
                intent.putExtra("endtime",getIntent().getStringExtra("endtime"));
                intent.putExtra("bg",compileData.bgUrl);
                intent.putExtra("textColor",compileData.textColor);
                startActivityForResult(intent, START_IMG_REQUESTCODE);
                ApiUtils.report("bg_skin_edit");
            }
        });
    }

    private boolean saveData() {
        // Every save forces openLock to "0".
        compileData.openLock = "0";
        // Normalises a missing dateType, including the literal string "null", to "0".
        if (compileData.dateType == null || compileData.dateType.equals("null")) {
            compileData.dateType = "0";
        }
        String remarkText = editImport.getText().toString();
        // Reports a remark event only when the field text is non-empty and differs from the remark
        // held in compileData.
        if (compileData.remark != null && !compileData.remark.equals(remarkText) && !TextUtils.isEmpty(remarkText)) {
            MobclickAgent.onEvent(getBaseContext(), "remark_add", remarkText);
        }
        // A renamed record drops calendar entries under its old title; an empty or null
        // historyTitle skips this.
        if (!compileData.headline.equals(historyTitle) && !TextUtils.isEmpty(historyTitle)) {
            CalendarProviderManager.deleteCalendar(MyApplication.getAppContext(), historyTitle);
        }
        // The check uses the date label's text, which may be the lunar form, not compileData.date.
        String dateText = compileDate.getText().toString();
        if (type.equals("0")) {
            if (TextUtils.isEmpty(compileData.headline) || TextUtils.isEmpty(dateText)) {
                Log.d("TAGV", "-----AAA----");
                showToast("请确保数据都填写了哦");
                return false;
            }
            // Remark is copied from the field again right before the insert, along with an empty
            // bg_path and a creation time of now.
            compileData.remark = remarkText;
            compileData.bg_path = "";
            compileData.createDate = new Date();
            sqlCreate.Insert(compileData);
            // Posts an event after a new insert; no event is posted on update.
            EventBus.getDefault().post(new EventMessage("showTaskGuide2"));
        } else {
            // Update path: the same empty-field check as for a new record, then an update instead
            // of an insert.
            isChanged = true;
            if (TextUtils.isEmpty(compileData.headline) || TextUtils.isEmpty(dateText)) {
                showToast("请确保数据都填写了哦");
                return false;
            }
            compileData.remark = remarkText;
            sqlCreate.updateCompileData(compileData);
        }
        // The upload runs off the main thread and neither callback acts, so saving completes
        // whether or not it succeeds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (compileData != null) {
                    UploadCountDownBean uploadCountDownBean = new UploadCountDownBean();
                    uploadCountDownBean.setChannel(AnalyticsConfig.getChannel(NewCounterActivity.this));
                    uploadCountDownBean.setVersionname(AppUtils.getVersionName(NewCounterActivity.this));
                    uploadCountDownBean.setDeviceid(CommonUtils.getAndroidID());
                    // On the update path createDate comes from the record passed in.
                    uploadCountDownBean.setCreatedate(DateUtils.dateToString(compileData.createDate, DateUtils.format_type_1));
                    uploadCountDownBean.setDate(compileData.date);
                    uploadCountDownBean.setHeadline(compileData.headline);
                    uploadCountDownBean.setType(compileData.type);
                    uploadCountDownBean.setRemark(compileData.remark);
                    NetUtils.addCountDown(uploadCountDownBean, new NetUtils.ResponseCallBack() {
                        @Override
                        public void onSucces(Object object) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                    NetUtils.report("添加正计时", NetUtils.REPORT_TYPE_SHOW);
                }
            }
        }).start();
        // Save counter in preferences: 0 becomes 1, 1 becomes 2, 2 becomes -1, and -1 is then left
        // as is on every later save.
        int addSizes = (int) SPUtil.get(NewCounterActivity.this, "addSizes", 0);
        if (addSizes != -1) {
            if (addSizes <= 1) {
                SPUtil.put(NewCounterActivity.this, "addSizes", addSizes + 1);
            } else {
                SPUtil.put(NewCounterActivity.this, "addSizes", -1);
            }
        }
        // True means stored locally; the upload may still be running.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Unchanged hash means nothing to save, so the normal back behaviour runs.
        String hash = EncryptUtils.encryptMD5ToString(compileData.toString());
        if (hash.equals(historyBeanHash)) {
            super.onBackPressed();
        } else {
            // Yes saves and closes only if saveData passes; No closes without saving. Neither
            // branch sets a result, so the caller gets Activity's default.
            new YNDialog(this, "是否要保存此次编辑？", new YNDialog.OnClick() {
                @Override
                public void onY() {
                    if (saveData()) {
                        finish();
                    }
                }

                @Override
                public void onN() {
                    finish();
                }
            }).setTitle(compileData.headline + "未保存").show();
        }
    }

    /**
     * Name of the CountType last picked; the picker callback also copies it into
     * compileData.showType.
     */
    private String mShowType;

    /**
     * Offers every CountType value in a picker. The preselected row comes from
     * CountType.instanceSp(), not from the record, and a pick stores the enum name, updates the
     * label and reports the label.
     */
    private void setShowType() {
        ArrayList<CountType> countTypes = Lists.newArrayList(CountType.values());
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            mShowType = countTypes.get(options1).name();
            compileData.showType = mShowType;
            tv_show_type_value.setText(countTypes.get(options1).getShow());
            ApiUtils.report(countTypes.get(options1).getShow());
        }).setTitleText("选择倒计时显示样式")
                .build();
        pickerView.setPicker(countTypes);
        CountType countType = CountType.instanceSp();
        // Loop stops at the first match; if instanceSp() matches no value, the picker keeps its
        // default row.
        for (int i = 0; i < countTypes.size(); i++) {
            if (countTypes.get(i) == countType) {
                pickerView.setSelectOptions(i);
                break;
            }
        }
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's request code paired with the skin screen's image result code;
        // any other result leaves the record unchanged.
        if (requestCode == START_IMG_REQUESTCODE
                && resultCode == ConstantCode.IMAGE_RESULE_CODE) {
            String imagePath = data.getStringExtra(ConstantCode.IMAGE_RESULE_STRING);
            if (!TextUtils.isEmpty(imagePath)) {
                // Asset paths and file paths load through different helpers, both drawing with
                // corner radius 2.
                if (ImageUtils.isAsset(imagePath)) {
                    ImageUtils.setImageRoundCorner(MyApplication.getAppContext(), imagePath, iv_skin_pre, 2);
                } else {
                    ImageUtils.setImageRoundCornerByFilePath(MyApplication.getAppContext(), imagePath, iv_skin_pre, 2);
                }
                // An empty path or colour keeps the record's current bgUrl or textColor.
                compileData.bgUrl = imagePath;
            }
            String textColor = data.getStringExtra(ConstantCode.TEXT_COLOR_RESULE_STRING);
            if (!TextUtils.isEmpty(textColor)) {
                compileData.textColor = textColor;
            }
        }
    }
}
