/*
 * Lets the user tune a home-screen countdown widget against a live preview and then keep the
 * result. Seven settings are read from SPStaticUtils when the activity is created and edited in
 * memory by three ViewPager pages. They are written back only when the save button is tapped, so
 * leaving by back discards the edits. Each page is an ItemView bound with ButterKnife. Its
 * listeners change the shared fields and call upView, which redraws the preview's sizes, colors,
 * suffix and background. A RadioGroup mirrors the pager: page 0 goes with the second button, page
 * 1 with the first, page 2 with the third.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.base.LocalEvent;
import com.example.a14409.countdownday.utils.NetUtils;
import com.example.a14409.countdownday.utils.ViewUtils;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;

public class DesktopConfigActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.desktop_pager)
    ViewPager desktop_pager;
    @BindView(R.id.widget_bg)
    ImageView widget_bg;
    @BindView(R.id.widget_distance)
    TextView widget_distance;
    @BindView(R.id.widget_name)
    TextView widget_name;
    @BindView(R.id.widget_time)
    TextView widget_time;
    @BindView(R.id.widget_day_s)
    TextView widget_day_s;
    @BindView(R.id.widget_day)
    TextView widget_day;
    @BindView(R.id.widget_day_e)
    TextView widget_day_e;
    @BindView(R.id.widget_time_end)
    TextView widget_time_end;
    @BindView(R.id.desktop_item_group)
    RadioGroup desktop_item_group;
    @BindView(R.id.desktop_item_1)
    RadioButton desktop_item_1;
    @BindView(R.id.desktop_item_2)
    RadioButton desktop_item_2;
    @BindView(R.id.desktop_item_3)
    RadioButton desktop_item_3;
    @BindView(R.id.ll_dest_helper)
    LinearLayout ll_dest_helper;

    /**
     * Read once at construction. 50 is the midpoint of the 0–100 seek bars, and at 50 upView
     * renders the base sizes of 18, 30 and 15 dip.
     */
    private int desktop_title_size_i = SPStaticUtils.getInt("desktop_title_size_i", 50);
    private int desktop_title_day_i = SPStaticUtils.getInt("desktop_title_day_i", 50);
    /**
     * Suffix mode chosen on page 0. Modes 0 and 1 set the day suffix text, mode 2 shows the
     * end-time line, and the default is 1.
     */
    private int desktop_item_2_select = SPStaticUtils.getInt("desktop_item_2_select", 1);
    /**
     * The colors are ARGB ints. The background color's alpha matters too, because upView tints the
     * widget background with it.
     */
    private int desktop_item_3_title_value = SPStaticUtils.getInt("desktop_item_3_title_value", Color.WHITE);
    private int desktop_item_3_date_value = SPStaticUtils.getInt("desktop_item_3_date_value", Color.WHITE);
    private int desktop_item_3_bg_value = SPStaticUtils.getInt("desktop_item_3_bg_value", 0x33000000);
    private int desktop_item_3_day_value = SPStaticUtils.getInt("desktop_item_3_day_value", Color.WHITE);

    @Override
    protected void loadViewLayout() {
        ViewUtils.setBg(findViewById(R.id.desktop_space));
    }

    @Override
    protected void bindViews() {
        // Registered here and unregistered in onDestroy. The direct onEvent(null) call applies the
        // current background without waiting for a theme event.
        LocalEvent.theme.register(this);
        onEvent(null);
        desktop_pager.setAdapter(new MyPagerAdapter());
        desktop_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener is detached while the group follows a swipe. Otherwise check would
                // call onCheckedChanged, which would set the pager page again.
                desktop_item_group.setOnCheckedChangeListener(null);
                if (position == 1) {
                    desktop_item_group.check(R.id.desktop_item_1);
                } else if (position == 0) {
                    desktop_item_group.check(R.id.desktop_item_2);
                } else if (position == 2) {
                    desktop_item_group.check(R.id.desktop_item_3);
                }
                desktop_item_group.setOnCheckedChangeListener(DesktopConfigActivity.this);
            }
        });
        // The listener is attached before the initial check, so checking the second button moves
        // the pager to page 0 through onCheckedChanged.
        desktop_item_group.setOnCheckedChangeListener(this);
        desktop_item_group.check(R.id.desktop_item_2);
    }

    /**
     * Theme-change callback. The message is never read, so null is accepted.
     */
    @Subscribe
    public void onEvent(String message) {
        ViewUtils.setBg(findViewById(R.id.more_space));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalEvent.theme.unregister(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_desktop_config;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // Draws the preview once from the loaded values; later redraws come from the page
        // listeners.
        upView();
    }

    @OnClick({R.id.iv_back, R.id.head_save, R.id.ll_dest_helper})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.head_save) {
            // Stores all seven in-memory settings under the same keys the fields were read from,
            // then closes.
            SPStaticUtils.put("desktop_title_size_i", desktop_title_size_i);
            SPStaticUtils.put("desktop_title_day_i", desktop_title_day_i);
            SPStaticUtils.put("desktop_item_2_select", desktop_item_2_select);
            SPStaticUtils.put("desktop_item_3_title_value", desktop_item_3_title_value);
            SPStaticUtils.put("desktop_item_3_date_value", desktop_item_3_date_value);
            SPStaticUtils.put("desktop_item_3_bg_value", desktop_item_3_bg_value);
            SPStaticUtils.put("desktop_item_3_day_value", desktop_item_3_day_value);
            finish();
        } else if(view.getId() == R.id.ll_dest_helper){
            // Opens the help screen and sends two usage reports for the tap.
            startActivity(new Intent(this, HelpActivity.class));
            NetUtils.report("观看桌面组件添加视频-桌面组件", NetUtils.REPORT_TYPE_SHOW);
            ApiUtils.report("btn_widget_helper_config");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Inverse of the page-change mapping: the first button shows page 1, the second page 0,
        // the third page 2. Passing false jumps straight to the page without smooth scrolling.
        if (checkedId == R.id.desktop_item_1) {
            desktop_pager.setCurrentItem(1, false);
        } else if (checkedId == R.id.desktop_item_2) {
            desktop_pager.setCurrentItem(0, false);
        } else if (checkedId == R.id.desktop_item_3) {
            desktop_pager.setCurrentItem(2, false);
        }
    }

    private void upView() {
        // Converted to float so the scaling keeps fractions. Progress 75 gives 18*75/50 = 27 dip
        // for the title lines and 30*75/50 = 45 dip for the day number. Progress 0 gives size 0.
        final float nameSize = desktop_title_size_i;
        final float daySize = desktop_title_day_i;
        widget_distance.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18 * nameSize / 50);
        widget_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18 * nameSize / 50);
        widget_time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18 * nameSize / 50);

        widget_day_s.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * daySize / 50);
        widget_day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30 * daySize / 50);
        widget_day_e.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * daySize / 50);
        widget_time_end.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15 * daySize / 50);

        widget_day_s.setTextColor(desktop_item_3_day_value);
        widget_day.setTextColor(desktop_item_3_day_value);
        widget_day_e.setTextColor(desktop_item_3_day_value);
        // Mode 2 shows the end-time line and leaves the suffix text as it was. Modes 0 and 1 set
        // the suffix and hide that line, and any value other than 0 or 2 takes the mode-1 text.
        if (desktop_item_2_select == 2) {
            widget_time_end.setVisibility(View.VISIBLE);
        } else {
            if (desktop_item_2_select == 0) {
                widget_day_e.setText("年xxx天");
            } else {
                widget_day_e.setText("天");
            }
            widget_time_end.setVisibility(View.GONE);
        }
        widget_distance.setTextColor(desktop_item_3_title_value);
        widget_name.setTextColor(desktop_item_3_title_value);
        widget_time.setTextColor(desktop_item_3_date_value);
        // SRC_IN paints the chosen color only where the drawable has pixels, scaled by their
        // alpha, so the widget outline stays and transparent areas remain transparent.
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.widget_bg);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(desktop_item_3_bg_value, PorterDuff.Mode.SRC_IN);
        widget_bg.setImageBitmap(bitmap);
    }

    /**
     * Builds the three settings pages on demand. The object it hands to the pager is the ItemView,
     * not its root view.
     */
    public class MyPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Because instantiateItem returns the ItemView, the pager's view is matched through
            // that item's root field.
            return object instanceof ItemView && ((ItemView) object).root == view;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View root = null;
            ItemView item = null;
            // getCount limits positions to 0–2, and each has a case, so item is set before it is
            // used below.
            switch (position) {
                case 0:
                    root = View.inflate(container.getContext(), R.layout.desktop_loop_item_2, null);
                    item = new ItemView_2();
                    break;
                case 1:
                    root = View.inflate(container.getContext(), R.layout.desktop_loop_item_1, null);
                    item = new ItemView_1();
                    break;
                case 2:
                    root = View.inflate(container.getContext(), R.layout.desktop_loop_item_3, null);
                    item = new ItemView_3();
                    break;
            }
            // Binding has to come after root is set and before listener(), which reads the bound
            // fields.
            item.root = root;
            item.unbinder = ButterKnife.bind(item, item.root);
            item.listener();
            container.addView(item.root);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof ItemView) {
                ItemView item = (ItemView) object;
                // Unbinding after removal nulls the page's view fields. Each page may be unbound
                // only once, since unbind throws on a second call.
                container.removeView(item.root);
                item.unbinder.unbind();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Base of the three pages. root is the inflated layout and unbinder releases its bindings.
     * listener fills the page from the activity fields and attaches its handlers.
     */
    public abstract class ItemView {

        abstract void listener();

        Unbinder unbinder;
        View root;
    }

    public class ItemView_1 extends ItemView implements SeekBar.OnSeekBarChangeListener {
        @BindView(R.id.item_1_title)
        AppCompatSeekBar item_1_title;
        @BindView(R.id.item_1_day)
        AppCompatSeekBar item_1_day;

        @Override
        void listener() {
            // Both bars run 0–100, which matches the divide-by-50 scaling in upView, where 50
            // gives the base size.
            item_1_title.setMax(100);
            item_1_day.setMax(100);
            item_1_title.setProgress(desktop_title_size_i);
            item_1_day.setProgress(desktop_title_day_i);
            item_1_title.setOnSeekBarChangeListener(this);
            item_1_day.setOnSeekBarChangeListener(this);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The setProgress calls in listener report fromUser as false and are skipped, so only
            // drags change the settings.
            if (!fromUser) return;
            if (seekBar == item_1_day) {
                desktop_title_day_i = progress;
            } else if (seekBar == item_1_title) {
                desktop_title_size_i = progress;
            }
            upView();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    public class ItemView_2 extends ItemView implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.item_year)
        RadioButton item_year;
        @BindView(R.id.item_2_day)
        RadioButton item_2_day;
        @BindView(R.id.item_2_time)
        RadioButton item_2_time;

        @Override
        void listener() {
            // States are set before the listeners are attached, so filling the page does not
            // itself change desktop_item_2_select or redraw.
            item_year.setChecked(desktop_item_2_select == 0);
            item_2_day.setChecked(desktop_item_2_select == 1);
            item_2_time.setChecked(desktop_item_2_select == 2);
            item_2_time.setOnCheckedChangeListener(this);
            item_2_day.setOnCheckedChangeListener(this);
            item_year.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Called for the button being unchecked as well as the one being checked. Only a
            // checked button changes the mode, but upView runs on both calls.
            if (buttonView == item_2_day) {
                if (isChecked) {
                    desktop_item_2_select = 1;
                }
            } else if (buttonView == item_2_time) {
                if (isChecked) {
                    desktop_item_2_select = 2;
                }
            } else if (buttonView == item_year) {
                if (isChecked) {
                    desktop_item_2_select = 0;
                }
            }
            upView();
        }
    }

    public class ItemView_3 extends ItemView implements View.OnClickListener {
        @BindView(R.id.item_3_title)
        View item_3_title;
        @BindView(R.id.item_3_date)
        View item_3_date;
        @BindView(R.id.item_3_bg)
        View item_3_bg;
        @BindView(R.id.item_3_day)
        View item_3_day;
        @BindView(R.id.item_3_title_value)
        View item_3_title_value;
        @BindView(R.id.item_3_date_value)
        View item_3_date_value;
        @BindView(R.id.item_3_bg_value)
        View item_3_bg_value;
        @BindView(R.id.item_3_day_value)
        View item_3_day_value;

        @Override
        void listener() {
            // The swatches show the current colors. One click handler serves all four rows and
            // tells them apart in onClick.
            item_3_title_value.setBackgroundColor(desktop_item_3_title_value);
            item_3_date_value.setBackgroundColor(desktop_item_3_date_value);
            item_3_bg_value.setBackgroundColor(desktop_item_3_bg_value);
            item_3_day_value.setBackgroundColor(desktop_item_3_day_value);
            item_3_title.setOnClickListener(this);
            item_3_date.setOnClickListener(this);
            item_3_bg.setOnClickListener(this);
            item_3_day.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // Only "ok" replaces the tapped setting with the picked color and updates its swatch;
            // the dialog always starts at white.
            ColorPickerDialogBuilder
                    .with(DesktopConfigActivity.this)
                    .setTitle("Choose color")
                    .initialColor(Color.WHITE)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                        // v is the tapped row, captured when the dialog opened. Only its matching
                        // field and swatch are updated.
                        if (v == item_3_title) {
                            desktop_item_3_title_value = selectedColor;
                            item_3_title_value.setBackgroundColor(selectedColor);
                        } else if (v == item_3_date) {
                            desktop_item_3_date_value = selectedColor;
                            item_3_date_value.setBackgroundColor(selectedColor);
                        } else if (v == item_3_bg) {
                            desktop_item_3_bg_value = selectedColor;
                            item_3_bg_value.setBackgroundColor(selectedColor);
                        } else if (v == item_3_day) {
                            desktop_item_3_day_value = selectedColor;
                            item_3_day_value.setBackgroundColor(selectedColor);
                        }
                        upView();
                    })
                    .build()
                    .show();
        }
    }
}
