/*
 * Attaches a NewCountDownGuideActivity to its views under ButterKnife's Unbinder contract. Twelve
 * fields are filled, and five of those views (iv_back, the three rl_tab rows and cv_finish) send
 * their clicks to the activity's single click method. unbind clears the twelve fields and the five
 * listeners, and it can succeed only once.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class NewCountDownGuideActivity_ViewBinding implements Unbinder {
  private NewCountDownGuideActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener after the
   * activity's copy has been nulled.
   */
  private View view7f090255;

  private View view7f0903dc;

  private View view7f0903dd;

  private View view7f0903de;

  private View view7f090142;

  public NewCountDownGuideActivity_ViewBinding(NewCountDownGuideActivity target) {
    // Uses the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewCountDownGuideActivity_ViewBinding(final NewCountDownGuideActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once as a View and then cast.
    // castView fails with the field name if the layout holds a different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090255 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables
    // clicking, so one fast double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab1, "field 'rl_tab1' and method 'click'");
    target.rl_tab1 = Utils.castView(view, R.id.rl_tab1, "field 'rl_tab1'", RelativeLayout.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rl_tab2' and method 'click'");
    target.rl_tab2 = Utils.castView(view, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab3, "field 'rl_tab3' and method 'click'");
    target.rl_tab3 = Utils.castView(view, R.id.rl_tab3, "field 'rl_tab3'", RelativeLayout.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    // The v_tab views are stored as plain View, so no type check applies to them.
    target.v_tab1 = Utils.findRequiredView(source, R.id.v_tab1, "field 'v_tab1'");
    target.v_tab2 = Utils.findRequiredView(source, R.id.v_tab2, "field 'v_tab2'");
    target.v_tab3 = Utils.findRequiredView(source, R.id.v_tab3, "field 'v_tab3'");
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    // cv_finish is kept as a plain View while still being clickable, so no cast is needed here.
    view = Utils.findRequiredView(source, R.id.cv_finish, "field 'cv_finish' and method 'click'");
    target.cv_finish = view;
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCountDownGuideActivity target = this.target;
    // Because target is set to null just below, a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_tab1 = null;
    target.rl_tab2 = null;
    target.rl_tab3 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.v_tab1 = null;
    target.v_tab2 = null;
    target.v_tab3 = null;
    target.rl_list = null;
    target.cv_finish = null;

    // All five click listeners share the activity's click method. They are detached here so the
    // views no longer hold references that lead back to the activity.
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
  }
}
