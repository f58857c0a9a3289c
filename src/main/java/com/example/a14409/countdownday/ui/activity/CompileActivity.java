/*
 * Add-or-edit screen for one countdown record. processLogic builds or receives a CompileData,
 * records an MD5 digest of its toString and fills the views; the listeners, dialogs and child
 * screens then write straight into that one object. Saving validates it, writes it through
 * SQLCreate, keeps the lock-screen choice in the screen_id preference in step, raises
 * Constents.ISRESU and returns the record as the result. Backing out compares digests and asks
 * before discarding changes.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.original.CompileType;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.activity.screen.SetScreenActivity;
import com.example.a14409.countdownday.ui.view.DateSelectDialog;
import com.example.a14409.countdownday.utils.CompileDialog;
import com.example.a14409.countdownday.utils.ConstantCode;
import com.example.a14409.countdownday.utils.DateUtil;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.ImageUtils;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SmToast;
import com.example.a14409.countdownday.utils.Utils;
import com.example.a14409.countdownday.widght.YNDialog;
import com.google.common.collect.Lists;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Editor screen for a countdown. The "type" extra picks the mode: "0" builds a new record (of
 * category "defType" when given) and inserts it, "1" edits the passed "CompileData" and updates
 * it.
 */
public class CompileActivity extends BaseActivity {
    ImageView finishHead;
    TextView headTitle;
    TextView headSave;
    TextView arrows;
    RelativeLayout bgcolor;
    RelativeLayout date;
    RelativeLayout stick;
    RelativeLayout remind;
    View classType;
    TextView remark;
    EditText editImport;
    View deletedData;
    View save_data;
    SwitchCompat switchCompile;
    SwitchCompat screen_open_state;
    EditText compileHeadline;
    TextView classTypeValue;
    View compileBg;
    TextView compileDate;
    TextView compileRemind;
    RelativeLayout rl_skin;
    RelativeLayout rl_show_type;
    TextView tv_show_type_value;
    ImageView iv_skin_pre;
    ImageView show_bg;
    FrameLayout flAd;

    /**
     * Request codes that tell the two child screens' results apart in onActivityResult.
     */
    private static final int REQUEST_SKIN = 10;
    private static final int REQUEST_SCREEN = 11;
    /**
     * The record being edited; every field change lands here at once, so it is both what gets
     * saved and what is compared against historyBeanHash.
     */
    private CompileData compileData;
    private SQLCreate sqlCreate;
    /**
     * The "type" extra as received; "1" means edit, and any other value, null included, means
     * create.
     */
    private String type;
    private String historyBeanHash;

    @Override
    protected int getContentId() {
        return R.layout.activity_compile;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        sqlCreate = new SQLCreate(this, "Compile");
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            compileData = (CompileData) getIntent().getSerializableExtra("CompileData");
            headTitle.setText("编辑倒计时");
            deletedData.setVisibility(View.VISIBLE);
        } else {
            compileData = new CompileData();
            compileData.headline = "";
            // An unknown or missing defType falls back to the LIFE category name.
            compileData.type = CompileType.hasName(getIntent().getStringExtra("defType"))
                    ? getIntent().getStringExtra("defType") : CompileType.LIFE.getName();
            // New records start with the first palette colour and empty strings, so later isEmpty
            // checks treat those fields as unset.
            compileData.bgcolor = Constents.BgColor[0];
            compileData.stick = "0";
            compileData.openLock = "0";
            compileData.dateType = "0";
            compileData.remark = "";
            compileData.textColor = "";
            compileData.bgUrl = "";
            compileData.showType = "";
            compileData.date = DateUtil.getDay();
            headTitle.setText("添加倒计时");
            deletedData.setVisibility(View.GONE);
        }
        // Taken once the record is filled, so it stands for the state the screen opened with;
        // onBackPressed compares a fresh digest of the same string against it.
        historyBeanHash = EncryptUtils.encryptMD5ToString(compileData.toString());
        compileHeadline.setText(compileData.headline);
        editImport.setText(compileData.remark);
        classTypeValue.setText(compileData.type);
        compileRemind.setText(compileData.remind);
        switchCompile.setChecked("1".equals(compileData.stick));
        showDate();
        showSkin();
        // With no showType stored, the label falls back to CountType.ALL_MINS.
        tv_show_type_value.setText(TextUtils.isEmpty(compileData.showType)
                ? CountType.ALL_MINS.getShow() : CountType.instance(compileData.showType).getShow());
        // parseColor throws IllegalArgumentException unless bgcolor is a colour string such as the
        // #RRGGBB entries of Constents.BgColor.
        compileBg.setBackgroundColor(android.graphics.Color.parseColor(compileData.bgcolor));
    }

    private void showDate() {
        // Only the label changes: with dateType "1" the stored date string is shown converted by
        // toLunar, otherwise as it is.
        compileDate.setText("1".equals(compileData.dateType) ? ChineseCalendar.toLunar(compileData.date) : compileData.date);
    }

    @Override
    protected void setListener() {
        compileHeadline.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                compileData.headline = editable.toString();
            }
        });
        editImport.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                compileData.remark = editable.toString();
            }
        });
        // The switch writes the flag as the strings "1" or "0" that the rest of the record uses.
        switchCompile.setOnCheckedChangeListener((button, checked) -> compileData.stick = checked ? "1" : "0");
        // Set before the listener is attached, because a checked change with the listener in place
        // would open the lock-screen setup at start.
        screen_open_state.setChecked("1".equals(compileData.openLock));
        screen_open_state.setOnCheckedChangeListener((button, checked) -> {
            // Turning the switch off only clears the flag; saveData then moves the lock screen on
            // if this record held it.
            if (!checked) {
                compileData.openLock = "0";
                return;
            }
            Intent intent = new Intent(this, SetScreenActivity.class);
            intent.putExtra("date", DateUtils.strToDateLong(compileData.date).getTime());
            intent.putExtra("date2", "1".equals(compileData.dateType) ? ChineseCalendar.toLunar(compileData.date) : "");
            intent.putExtra("name", compileData.headline);
            intent.putExtra("bg_image", compileData.bgUrl);
            intent.putExtra("compileid", (long) compileData.compileid);
            // Turning it on hands over date, lunar label, title, background and id; the flag
            // itself is only set from the result.
            startActivityForResult(intent, REQUEST_SCREEN);
        });
    }

    /**
     * Dispatches clicks by view id; onBackPressed also calls it with save_data to run the save
     * path.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.finish_head) {
            onBackPressed();
        } else if (id == R.id.head_save || id == R.id.save_data) {
            // When saveData refuses, the screen stays open with nothing written.
            if (saveData()) {
                Intent intent = new Intent();
                intent.putExtra("CompileData", compileData);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (id == R.id.bgcolor) {
            showEditDialog(R.layout.dialog_color, 2);
        } else if (id == R.id.remind) {
            showEditDialog(R.layout.dialog_remind, 3);
        } else if (id == R.id.class_type) {
            CompileDialog.getCompileDialog().getSingleChoiceDialog(compileData, classTypeValue, getFragmentManager());
        } else if (id == R.id.date) {
            showDateDialog();
        } else if (id == R.id.deleted_data) {
            // Deletes at once without confirmation and still raises ISRESU so the lists reload.
            sqlCreate.delete("compileid", compileData);
            SmToast.toast("删除成功");
            Constents.ISRESU = true;
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.rl_show_type) {
            setShowType();
        } else if (id == R.id.rl_skin) {
            Intent intent = new Intent(this, SkinSetActivity.class);
            intent.putExtra("name", compileData.headline);
            intent.putExtra("distance", "还有" + Utils.dateDiff(compileData.date, compileData.showType) + "天");
            intent.putExtra("endtime", "目标日" + compileData.date);
            intent.putExtra("bg", compileData.bgUrl);
            intent.putExtra("textColor", compileData.textColor);
            startActivityForResult(intent, REQUEST_SKIN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCREEN) {
            // Chosen for the lock screen: marked now, made the one shown when saved.
            compileData.openLock = resultCode == RESULT_OK ? "1" : "0";
            // A cancelled or failed setup unchecks the switch, whose listener then sets the flag
            // to "0" again.
            if (resultCode != RESULT_OK) {
                screen_open_state.setChecked(false);
            }
        }
        // Skin results count only with IMAGE_RESULE_CODE; each returned value replaces the current
        // one only when non-empty, so a missing extra keeps what was there.
        if (requestCode == REQUEST_SKIN && resultCode == ConstantCode.IMAGE_RESULE_CODE) {
            String imagePath = data.getStringExtra(ConstantCode.IMAGE_RESULE_STRING);
            if (!TextUtils.isEmpty(imagePath)) {
                compileData.bgUrl = imagePath;
                showSkin();
            }
            String textColor = data.getStringExtra(ConstantCode.TEXT_COLOR_RESULE_STRING);
            if (!TextUtils.isEmpty(textColor)) {
                compileData.textColor = textColor;
            }
        }
    }

    private void showSkin() {
        // An empty bgUrl leaves the preview as it is rather than clearing it.
        if (!TextUtils.isEmpty(compileData.bgUrl)) {
            ImageUtils.setBg(compileData.bgUrl, iv_skin_pre);
        }
    }

    private void showEditDialog(int layout, int dialogType) {
        Dialog dialog = new Dialog(this, R.style.custom_dialog_sdk);
        View view = LayoutInflater.from(this).inflate(layout, null);
        dialog.setContentView(view);
        // CompileDialog fills the inflated view; dialogType 2 is passed for the colour layout and
        // 3 for the reminder layout.
        CompileDialog.getCompileDialog().getDialog(this, compileBg, compileData, compileRemind,
                compileHeadline, dialog, view, dialogType);
        dialog.show();
    }

    private void showDateDialog() {
        Calendar c = new GregorianCalendar();
        try {
            // If parsing fails the calendar keeps the current time, so the picker opens on now.
            c.setTime(DateUtils.stringToDate(compileData.date, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateSelectDialog d = new DateSelectDialog(this, (gregorian, lunar, dateType) -> {
            // The picked gregorian string is always what is stored; dateType only decides how
            // showDate displays it.
            compileData.date = gregorian;
            compileData.dateType = dateType;
            showDate();
        });
        d.show();
        d.initCalendar(c);
    }

    private void setShowType() {
        // Copies the enum constants in declaration order, so the picker's first index maps
        // straight back to a constant.
        ArrayList<CountType> countTypes = Lists.newArrayList(CountType.values());
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            // Stored as the enum name, the form CountType.instance reads back in processLogic.
            compileData.showType = countTypes.get(options1).name();
            tv_show_type_value.setText(countTypes.get(options1).getShow());
        }).setTitleText("选择倒计时显示样式").build();
        pickerView.setPicker(countTypes);
        pickerView.setSelectOptions(countTypes.indexOf(CountType.instanceSp()));
        pickerView.show();
    }

    /** Refuses an empty title; otherwise inserts a new record or updates the edited one. */
    private boolean saveData() {
        // The date is checked too, so either field being empty blocks the save.
        if (TextUtils.isEmpty(compileData.headline) || TextUtils.isEmpty(compileData.date)) {
            showToast("请确保数据都填写了哦");
            return false;
        }
        if ("1".equals(type)) {
            sqlCreate.updateCompileData(compileData);
        } else {
            // Only new records get an empty bg_path and a creation time; updates keep theirs.
            compileData.bg_path = "";
            compileData.createDate = new Date();
            sqlCreate.Insert(compileData);
        }
        // Example: with screen_id 7 stored, turning the lock off on record 7 calls
        // setNextScreenId, while record 5 leaves it alone; an unset key reads as -1.
        if ("1".equals(compileData.openLock)) {
            SPStaticUtils.put("screen_id", (long) compileData.compileid);
        } else if (SPStaticUtils.getLong("screen_id", -1) == compileData.compileid) {
            sqlCreate.setNextScreenId();
        }
        // Raised on every successful save, whether editing or creating.
        Constents.ISRESU = true;
        return true;
    }

    @Override
    public void onBackPressed() {
        // Equal digests mean no field changed, so back closes without asking.
        if (EncryptUtils.encryptMD5ToString(compileData.toString()).equals(historyBeanHash)) {
            super.onBackPressed();
            return;
        }
        new YNDialog(this, "是否要保存此次编辑？", new YNDialog.OnClick() {
            @Override
            public void onY() {
                // Goes through onClick so a refused save keeps the screen open, just as the button
                // would.
                onClick(save_data);
            }

            @Override
            public void onN() {
                // Discards the edits; they only ever lived in compileData, so nothing was written.
                finish();
            }
        }).setTitle(compileData.headline + "未保存").show();
    }

    /**
     * Adapter with empty before-change and on-change callbacks, so each field listener only
     * implements afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
