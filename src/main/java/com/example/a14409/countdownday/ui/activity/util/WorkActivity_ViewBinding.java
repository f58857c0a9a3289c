/*
 * Looks up the content frame under the given root and stores it in the activity; unbind clears it
 * so the activity keeps no view once unbound, and a second unbind throws.
 */
package com.example.a14409.countdownday.ui.activity.util;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

/**
 * Fills WorkActivity's content field by id; a missing id or wrong type fails at bind time.
 */
public class WorkActivity_ViewBinding implements Unbinder {
  private WorkActivity target;

  /**
   * Searches the whole window, so call it after the layout is set.
   */
  public WorkActivity_ViewBinding(WorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkActivity_ViewBinding(WorkActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
