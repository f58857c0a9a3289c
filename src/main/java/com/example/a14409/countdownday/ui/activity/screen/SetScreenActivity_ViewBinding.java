/*
 * Connects SetScreenActivity's fields to views in its layout and sends clicks on five views to the
 * activity's single onClick(View) method. The constructor looks up each view by resource ID and
 * writes it into the activity's field. It also keeps the five clickable views in its own fields,
 * so that unbind() can later null the activity fields and remove those listeners. The binding
 * needs the activity's content to be inflated already, and unbind() may run only once.
 */
package com.example.a14409.countdownday.ui.activity.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class SetScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() call detects this and fails.
   */
  private SetScreenActivity target;

  /**
   * Kept only so unbind() can detach listeners; head_clean and head_sub are held nowhere else
   * because the activity has no fields for them.
   */
  private View startAppView;
  private View lockTipView;
  private View adCloseView;
  private View headCleanView;
  private View headSubView;

  public SetScreenActivity_ViewBinding(SetScreenActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is searched
    // and must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public SetScreenActivity_ViewBinding(final SetScreenActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.screen_now_time = Utils.findRequiredViewAsType(source, R.id.screen_now_time, "field 'screen_now_time'", TextView.class);
    target.screen_now_date = Utils.findRequiredViewAsType(source, R.id.screen_now_date, "field 'screen_now_date'", TextView.class);
    target.screen_msg_1_1 = Utils.findRequiredViewAsType(source, R.id.screen_msg_1_1, "field 'screen_msg_1_1'", TextView.class);
    target.screen_msg_2 = Utils.findRequiredViewAsType(source, R.id.screen_msg_2, "field 'screen_msg_2'", TextView.class);
    target.screen_msg_3 = Utils.findRequiredViewAsType(source, R.id.screen_msg_3, "field 'screen_msg_3'", TextView.class);
    target.screen_msg_4 = Utils.findRequiredViewAsType(source, R.id.screen_msg_4, "field 'screen_msg_4'", TextView.class);
    target.rl_head = Utils.findRequiredView(source, R.id.rl_head, "field 'rl_head'");
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_startApp, "field 'tv_startApp' and method 'onClick'");
    target.tv_startApp = Utils.castView(view, R.id.tv_startApp, "field 'tv_startApp'", TextView.class);
    startAppView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // processed, so a fast double tap calls onClick once; all five views forward to the same
    // method, which must tell them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lock_tip, "field 'll_lock_tip' and method 'onClick'");
    target.ll_lock_tip = Utils.castView(view, R.id.ll_lock_tip, "field 'll_lock_tip'", LinearLayout.class);
    lockTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.screen_scroll = Utils.findRequiredViewAsType(source, R.id.screen_scroll, "field 'screen_scroll'", HorizontalScrollView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
    target.adContainer2 = Utils.findRequiredViewAsType(source, R.id.ad_container2, "field 'adContainer2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ad_container_close, "field 'iv_ad_container_close' and method 'onClick'");
    target.iv_ad_container_close = Utils.castView(view, R.id.iv_ad_container_close, "field 'iv_ad_container_close'", ImageView.class);
    adCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_screen_space = Utils.findRequiredViewAsType(source, R.id.iv_screen_space, "field 'iv_screen_space'", ImageView.class);
    // head_clean and head_sub carry only a click handler and fill no activity field.
    view = Utils.findRequiredView(source, R.id.head_clean, "method 'onClick'");
    headCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_sub, "method 'onClick'");
    headSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetScreenActivity target = this.target;
    // Fails fast instead of touching views that an earlier call already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screen_now_time = null;
    target.screen_now_date = null;
    target.screen_msg_1_1 = null;
    target.screen_msg_2 = null;
    target.screen_msg_3 = null;
    target.screen_msg_4 = null;
    target.rl_head = null;
    target.tv_startApp = null;
    target.ll_lock_tip = null;
    target.screen_scroll = null;
    target.adContainer = null;
    target.adContainer2 = null;
    target.iv_ad_container_close = null;
    target.iv_screen_space = null;

    // Removing each listener drops the anonymous class that captures the activity, so a view that
    // outlives the binding no longer refers to it.
    startAppView.setOnClickListener(null);
    startAppView = null;
    lockTipView.setOnClickListener(null);
    lockTipView = null;
    adCloseView.setOnClickListener(null);
    adCloseView = null;
    headCleanView.setOnClickListener(null);
    headCleanView = null;
    headSubView.setOnClickListener(null);
    headSubView = null;
  }
}
