/*
 * Displays one saved entry from the intent's CompileData and keeps its figures current with a
 * Handler that reruns showTime every second while the screen is in front. showData fills the fixed
 * parts, text colour and background, then calls showTime, which picks count-down or count-up
 * wording from Utils.dateDiff and dateDiffOut. The edit and skin screens answer through
 * onActivityResult, where the entry is replaced or patched, written back and shown again. Delete
 * writes the Compile table directly. Save and share both render view_pic into a PNG through
 * saveCard.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.view.DeleteDialog;
import com.example.a14409.countdownday.utils.ConstantCode;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.ImageUtils;
import com.example.a14409.countdownday.utils.MyFileProvider;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SmToast;
import com.example.a14409.countdownday.utils.Utils;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import java.io.File;
import java.util.Calendar;

/**
 * Detail of one countdown ("type" 倒计时) or count-up entry (正计时), passed as "CompileData": its
 * days, and hours, minutes and seconds where its count style shows them, ticking each second.
 * Edit, delete and a picture or text colour picked through bg_modification return RESULT_OK.
 */
public class ShowActivity extends BaseActivity {
    /**
     * Distinct codes let onActivityResult tell the editor's answer from the skin screen's.
     */
    private static final int REQUEST_EDIT = 1;
    private static final int REQUEST_SKIN = 2;
    ImageView showBack;
    ImageView modification;
    ImageView bgModification;
    TextView showName;
    TextView showDay;
    TextView showTime;
    TextView showDayState;
    View showSpace;
    ImageView showBg;
    View showSave;
    TextView textView;
    RelativeLayout titleBar;
    LinearLayout showShare;
    TextView idDataDetailsHou;
    TextView idDataDetailsMin;
    TextView idDataDetailsSec;
    View view1;
    View view2;
    View view3;
    LinearLayout ll_hms;
    LinearLayout showSwitch;
    LinearLayout showDelete;
    TextView tv_day;
    TextView tv_hou;
    TextView tv_min;
    TextView tv_sec;
    TextView tv_mark;
    ImageView iv_mini;
    LinearLayout ll_show_center;
    LinearLayout view_pic;

    private CompileData compileData;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reposts itself, so the single post in onResume starts a loop that only
     * removeCallbacks in onPause ends.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_show;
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
        // This is the one object the screen works on. Later results either replace it or change it
        // in place.
        compileData = (CompileData) getIntent().getSerializableExtra("CompileData");
        showData();
    }

    private void showData() {
        showName.setText(compileData.headline);
        // dateType "1" shows the stored date through ChineseCalendar.toLunar; any other value
        // shows the stored text as it is.
        showTime.setText("1".equals(compileData.dateType) ? ChineseCalendar.toLunar(compileData.date) : compileData.date);
        tv_mark.setText(TextUtils.isEmpty(compileData.remark) ? "" : "备注：" + compileData.remark);
        // The hours, minutes and seconds row shows for an unset showType or CountType.ALL_MINS,
        // and is hidden for every other style.
        ll_hms.setVisibility(TextUtils.isEmpty(compileData.showType)
                || CountType.ALL_MINS.name().equals(compileData.showType) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(compileData.bgUrl)) {
            ImageUtils.setBg(compileData.bgUrl, showBg);
        }
        if (!TextUtils.isEmpty(compileData.textColor)) {
            // Parsed as a decimal int, the form SkinSetActivity sends back.
            int color = Integer.parseInt(compileData.textColor);
            for (TextView text : new TextView[]{showName, showDayState, showDay, tv_day, showTime, tv_mark}) {
                ImageUtils.setTextColor(this, color, text);
            }
        }
        showTime();
    }

    /** The same rule as the list: a date still ahead counts down, a past one counts up. */
    private void showTime() {
        // ahead is true whenever dateDiff is not "0". When dateDiff is "0", ahead holds only if
        // dateDiffOut is also "0" and the date is not today. So an entry dated today shows 已经 with
        // the count-up figures.
        String left = Utils.dateDiff(compileData.date, compileData.showType);
        // Formatted as yyyy-MM-dd so that it can be matched by equals against the stored date
        // text.
        String today = DateUtils.formatDate(this, System.currentTimeMillis(), "yyyy-MM-dd");
        boolean ahead = !"0".equals(left) || ("0".equals(Utils.dateDiffOut(compileData.date, compileData.showType))
                && !today.equals(compileData.date));
        Calendar now = Calendar.getInstance();
        showDayState.setText(ahead ? "还有" : "已经");
        showDay.setText(ahead ? left : Utils.dateDiffOut(compileData.date, compileData.showType));
        // Counting down shows what is left of today (23 minus the hour, 59 minus the minute and
        // second); counting up shows the time of day. At 14:05:30 that gives 09:54:29 ahead, or
        // 14:05:30 after.
        idDataDetailsHou.setText(String.format("%02d", ahead ? 23 - now.get(Calendar.HOUR_OF_DAY) : now.get(Calendar.HOUR_OF_DAY)));
        idDataDetailsMin.setText(String.format("%02d", ahead ? 59 - now.get(Calendar.MINUTE) : now.get(Calendar.MINUTE)));
        idDataDetailsSec.setText(String.format("%02d", ahead ? 59 - now.get(Calendar.SECOND) : now.get(Calendar.SECOND)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(tick);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    @Override
    protected void setListener() {
        showBack.setOnClickListener(v -> finish());
        modification.setOnClickListener(v -> {
            // The editor depends on the type extra this screen was opened with: 正计时 opens
            // NewCounterActivity, and any other value opens CompileActivity. Both get type "1" and
            // the current entry.
            Intent intent = new Intent(this, "正计时".equals(getIntent().getStringExtra("type"))
                    ? NewCounterActivity.class : CompileActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("CompileData", compileData);
            startActivityForResult(intent, REQUEST_EDIT);
        });
        // The preview text is built from the labels showTime last set, for example 还有 followed by
        // the day count and 天.
        bgModification.setOnClickListener(v -> startActivityForResult(new Intent(this, SkinSetActivity.class)
                .putExtra("name", compileData.headline)
                .putExtra("distance", showDayState.getText() + showDay.getText().toString() + "天")
                .putExtra("endtime", "目标日" + compileData.date)
                .putExtra("bg", compileData.bgUrl)
                .putExtra("textColor", compileData.textColor), REQUEST_SKIN));
        showDelete.setOnClickListener(v -> new DeleteDialog(this, new DeleteDialog.OnClick() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRight() {
                // Deletes by compileid, then raises ISRESU and RESULT_OK before closing, so the
                // caller learns the entry changed.
                new SQLCreate(ShowActivity.this, "Compile").delete("compileid", compileData);
                SmToast.toast("删除成功");
                Constents.ISRESU = true;
                setResult(RESULT_OK);
                finish();
            }
        }).show());
        // saveCard returns null when the gallery save fails, and that choice picks the toast.
        showSave.setOnClickListener(v -> SmToast.toast(saveCard() != null ? "已保存到相册" : "保存失败"));
        showShare.setOnClickListener(v -> {
            File card = saveCard();
            if (card == null) {
                SmToast.toast("分享失败");
                return;
            }
            // The authority is the package name plus .fileprovider, which a FileProvider must be
            // registered under. The read grant lets the chosen app open the PNG.
            Uri uri = MyFileProvider.getUriForFile(this, getPackageName() + ".fileprovider", card);
            Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, "分享"));
        });
    }

    /** Draws the card into a PNG in the app's pictures folder and adds it to the gallery. */
    private File saveCard() {
        // Math.max(1, ...) keeps createBitmap from getting a zero size when view_pic has not been
        // laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view_pic.getWidth()), Math.max(1, view_pic.getHeight()),
                Bitmap.Config.ARGB_8888);
        view_pic.draw(new Canvas(bitmap));
        // The name depends only on compileid, so every save of the same entry targets the same
        // path.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "countdown_" + compileData.compileid + ".png");
        return ImageUtils.saveImageToGallery(this, bitmap, file) ? file : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            // Set before the null check, so the caller sees a change both after an edit and after
            // a delete.
            setResult(RESULT_OK);
            // The editor's delete answers without data: the entry is gone.
            if (data == null) {
                finish();
                return;
            }
            // The edited copy replaces the entry. showData redraws it, and the next tick counts
            // from its new date.
            compileData = (CompileData) data.getSerializableExtra("CompileData");
            showData();
        } else if (requestCode == REQUEST_SKIN && resultCode == ConstantCode.IMAGE_RESULE_CODE) {
            String bg = data.getStringExtra(ConstantCode.IMAGE_RESULE_STRING);
            String textColor = data.getStringExtra(ConstantCode.TEXT_COLOR_RESULE_STRING);
            // An empty or missing value keeps the current one, so picking only a colour leaves
            // bgUrl as it was.
            compileData.bgUrl = TextUtils.isEmpty(bg) ? compileData.bgUrl : bg;
            compileData.textColor = TextUtils.isEmpty(textColor) ? compileData.textColor : textColor;
            // The change is written to the table here rather than in SkinSetActivity, then flagged
            // through ISRESU and RESULT_OK as after a delete.
            new SQLCreate(this, "Compile").updateCompileData(compileData);
            Constents.ISRESU = true;
            setResult(RESULT_OK);
            showData();
        }
    }
}
