/*
 * Shows a category picker. The caller's TextView text arrives as the "text" extra, and bindViews
 * builds one tappable row per CompileType value below the fixed all-categories row, then
 * highlights whichever row matches that text. Tapping any TextView row returns its label as the
 * "text" extra with RESULT_OK and closes the screen. Tapping the dismiss area or going back leaves
 * the RESULT_CANCELED set in onCreate. The shared transition name "---" links the caller's view,
 * paired in start, to the highlighted row, so the selection animates between the two screens.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Slide;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.original.CompileType;
import com.example.a14409.countdownday.utils.DPUtil;
import com.google.common.eventbus.EventBus;

public class CompileTypeChangeActivity extends BaseActivity implements View.OnClickListener {

    public static  EventBus eventBus = new EventBus("");
    @BindView(R.id.compile_type_dis)
    View dis;
    @BindView(R.id.type_select_space)
    LinearLayout space;
    @BindView(R.id.finish_head)
    View mHeadFinish;
    @BindView(R.id.head_title)
    TextView mHeadTitle;
    @BindView(R.id.head_save)
    TextView mHeadSave;
    @BindView(R.id.type_select_all)
    TextView selectTitile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default result, so leaving by back or through the dismiss area reports a cancel; onClick
        // replaces it with RESULT_OK before closing.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected int getContentId() {
        // Releases a postponed shared-element enter transition while the layout is being chosen,
        // so the animation from the caller's TextView can run.
        supportStartPostponedEnterTransition();
        return R.layout.activity_compile_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up the screen slides in from the top edge.
            getWindow().setEnterTransition(new Slide(Gravity.TOP));
        }
        // The header is reused with only its title shown; its finish and save controls are hidden.
        mHeadFinish.setVisibility(View.GONE);
        mHeadSave.setVisibility(View.GONE);
        mHeadTitle.setText("分类");
    }

    @Override
    protected void bindViews() {
        Intent intent = getIntent();
        // Stays null when the caller passed no extra.
        String selectedType = null;
        if (intent.hasExtra("text")) {
            selectedType = intent.getStringExtra("text");
        }
        // Rows are added in CompileType.values() declaration order, so reordering the enum
        // reorders the list.
        for (CompileType type : getValues()) {
            TextView textView = new TextView(getContext());
            // Each row is full width and 60dp high, with a 1dp top gap and 16dp left padding, all
            // converted to pixels for the device density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPUtil.dip2px(getContext(), 60));
            params.topMargin = DPUtil.dip2px(getContext(), 1);
            textView.setLayoutParams(params);
            textView.setBackgroundColor(0xCC424653);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(DPUtil.dip2px(getContext(), 16), 0, 0, 0);
            textView.setTextColor(0xFFFFFFFF);
            textView.setTextSize(16);
            textView.setOnClickListener(this);
            textView.setText(type.getName());
            // A null selectedType never matches, so with no extra no row is highlighted here.
            if(type.getName().equals(selectedType)){
                // The matching row gets the transition name that start pairs with the caller's
                // view, plus the opaque darker background that marks the current choice.
                ViewCompat.setTransitionName(textView, "---");
                textView.setBackgroundColor(0xFF323642);
            }
            space.addView(textView);
        }
        // An empty or missing extra, or the value "倒计时" that onClick returns for a "全部" row,
        // highlights the fixed all row instead of a type row.
        if(TextUtils.isEmpty(selectedType) || "倒计时".equals(selectedType)){
            selectTitile.setBackgroundColor(0xFF323642);
            ViewCompat.setTransitionName(selectTitile, "---");
        }
        selectTitile.setOnClickListener(this);
    }

    private CompileType[] getValues() {
        Log.w("CompileTypeChange", "getValues");
        return CompileType.values();
    }

    @Override
    protected void setListener() {
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping outside the list closes the screen and keeps the cancelled result.
                onBackPressed();
            }
        });
    }


    public static void start(Activity act, TextView tv, int requestCode) {
        Intent intent = new Intent(act, CompileTypeChangeActivity.class);
        // The TextView's current text becomes the preselected value, and the same view is the
        // shared element that animates into the highlighted row.
        intent.putExtra("text", tv.getText().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(act,
                    Pair.<View, String>create(tv, "---"));
            act.startActivityForResult(intent, requestCode, options.toBundle());
        } else {
            // Below API 21 the picker opens without the shared-element animation.
            act.startActivityForResult(intent, requestCode);
        }
    }
    public static void start(Fragment fragment, TextView tv, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CompileTypeChangeActivity.class);
        intent.putExtra("text", tv.getText().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The options come from the host activity, but the result is delivered to the
            // fragment's onActivityResult with requestCode.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity(),
                    Pair.<View, String>create(tv, "---"));
            fragment.startActivityForResult(intent, requestCode, options.toBundle());
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    public void onClick(View v) {
        // Only TextView clicks count: both the type rows and the all row are TextViews, while the
        // dismiss area has its own listener.
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String text = tv.getText().toString();
            // Maps the "全部" label back to "倒计时", so reopening with the returned text highlights
            // the all row again through the check in bindViews.
            if ("全部".equals(text)) {
                text = "倒计时";
            }
            Intent intent = new Intent();
            intent.putExtra("text", text);
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }

}
