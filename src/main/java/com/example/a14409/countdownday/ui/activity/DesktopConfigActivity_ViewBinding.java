/*
 * Connects a DesktopConfigActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up fourteen views by id, stores them in the activity's fields, and routes
 * clicks on three of them (ll_dest_helper, iv_back, head_save) to the activity's single onClick
 * method. unbind reverses that work by clearing each field and listener, and it can succeed only
 * once per binding. Every lookup is required, so the views must already be in the hierarchy when
 * the constructor runs.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class DesktopConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private DesktopConfigActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener after the activity's own field has
   * been cleared.
   */
  private View view7f0902b0;

  private View view7f090255;

  private View view7f0901fc;

  public DesktopConfigActivity_ViewBinding(DesktopConfigActivity target) {
    // Binds against the window's decor view, so setContentView must have run first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DesktopConfigActivity_ViewBinding(final DesktopConfigActivity target, View source) {
    this.target = target;

    View view;
    target.desktop_pager = Utils.findRequiredViewAsType(source, R.id.desktop_pager, "field 'desktop_pager'", ViewPager.class);
    target.desktop_item_group = Utils.findRequiredViewAsType(source, R.id.desktop_item_group, "field 'desktop_item_group'", RadioGroup.class);
    target.desktop_item_1 = Utils.findRequiredViewAsType(source, R.id.desktop_item_1, "field 'desktop_item_1'", RadioButton.class);
    target.desktop_item_2 = Utils.findRequiredViewAsType(source, R.id.desktop_item_2, "field 'desktop_item_2'", RadioButton.class);
    target.desktop_item_3 = Utils.findRequiredViewAsType(source, R.id.desktop_item_3, "field 'desktop_item_3'", RadioButton.class);
    target.widget_bg = Utils.findRequiredViewAsType(source, R.id.widget_bg, "field 'widget_bg'", ImageView.class);
    target.widget_distance = Utils.findRequiredViewAsType(source, R.id.widget_distance, "field 'widget_distance'", TextView.class);
    target.widget_name = Utils.findRequiredViewAsType(source, R.id.widget_name, "field 'widget_name'", TextView.class);
    target.widget_time = Utils.findRequiredViewAsType(source, R.id.widget_time, "field 'widget_time'", TextView.class);
    target.widget_day_s = Utils.findRequiredViewAsType(source, R.id.widget_day_s, "field 'widget_day_s'", TextView.class);
    target.widget_day = Utils.findRequiredViewAsType(source, R.id.widget_day, "field 'widget_day'", TextView.class);
    target.widget_day_e = Utils.findRequiredViewAsType(source, R.id.widget_day_e, "field 'widget_day_e'", TextView.class);
    target.widget_time_end = Utils.findRequiredViewAsType(source, R.id.widget_time_end, "field 'widget_time_end'", TextView.class);
    // ll_dest_helper is both a field and a click target, so it is fetched once as a plain View and
    // then cast, and the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_dest_helper, "field 'll_dest_helper' and method 'onClick'");
    target.ll_dest_helper = Utils.castView(view, R.id.ll_dest_helper, "field 'll_dest_helper'", LinearLayout.class);
    view7f0902b0 = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled
    // clicking, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and head_save get no activity field and are only click sources. All three listeners
    // share onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_save, "method 'onClick'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DesktopConfigActivity target = this.target;
    // Because target is cleared first, any later unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desktop_pager = null;
    target.desktop_item_group = null;
    target.desktop_item_1 = null;
    target.desktop_item_2 = null;
    target.desktop_item_3 = null;
    target.widget_bg = null;
    target.widget_distance = null;
    target.widget_name = null;
    target.widget_time = null;
    target.widget_day_s = null;
    target.widget_day = null;
    target.widget_day_e = null;
    target.widget_time_end = null;
    target.ll_dest_helper = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture the
    // activity.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
