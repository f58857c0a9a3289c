/*
 * Binding looks up each view under the root and stores it in the activity; for getDate, getDays
 * and back it also installs a click listener that forwards to onViewClicked. The clicked views are
 * kept in their own fields so unbind can remove the listeners, which hold the activity, after
 * nulling the activity's fields. unbind can run only once.
 */
package com.example.a14409.countdownday.ui.activity.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

/**
 * Fills DateComputeActivity's view fields by id and sends clicks on back and the two tabs to
 * onViewClicked.
 */
public class DateComputeActivity_ViewBinding implements Unbinder {
  private DateComputeActivity target;

  private View backClickView;
  private View getDateClickView;
  private View getDaysClickView;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  public DateComputeActivity_ViewBinding(DateComputeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateComputeActivity_ViewBinding(final DateComputeActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // One lookup serves both the field and the listener: the same View is cast, stored and given
    // the click handler.
    view = Utils.findRequiredView(source, R.id.getDate, "field 'getDate' and method 'onViewClicked'");
    target.getDate = Utils.castView(view, R.id.getDate, "field 'getDate'", RadioButton.class);
    getDateClickView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another accepted one, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getDays, "field 'getDays' and method 'onViewClicked'");
    target.getDays = Utils.castView(view, R.id.getDays, "field 'getDays'", RadioButton.class);
    getDaysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateComputeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.getDate = null;
    target.getDays = null;
    target.back = null;

    // Removing the listeners drops their hold on the activity captured when binding.
    getDateClickView.setOnClickListener(null);
    getDateClickView = null;
    getDaysClickView.setOnClickListener(null);
    getDaysClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
