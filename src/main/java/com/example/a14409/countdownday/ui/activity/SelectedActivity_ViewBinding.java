/*
 * Connects SelectedActivity's four annotated fields to views found by id under a root view, and
 * clears them again in unbind. Each lookup throws at bind time if the id is missing or, for typed
 * fields, if the view has another class. After one unbind the binder is spent.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class SelectedActivity_ViewBinding implements Unbinder {
  private SelectedActivity target;

  public SelectedActivity_ViewBinding(SelectedActivity target) {
    // The window's decor view is used as the root, so the content layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedActivity_ViewBinding(SelectedActivity target, View source) {
    this.target = target;

    // headBack is bound as a plain View, so any view type with this id is accepted.
    target.headBack = Utils.findRequiredView(source, R.id.finish_head, "field 'headBack'");
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headSave = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'headSave'", TextView.class);
    target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectedActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headSave = null;
    target.selectList = null;
  }
}
