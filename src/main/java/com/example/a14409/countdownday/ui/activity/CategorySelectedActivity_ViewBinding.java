/*
 * Looks up the views of CategorySelectedActivity by id, assigns them to its fields, and clears
 * those fields in unbind. Every lookup is required: a missing id or a view of the wrong type fails
 * with a message naming the field. The binding keeps the activity until unbind, which may run only
 * once.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class CategorySelectedActivity_ViewBinding implements Unbinder {
  private CategorySelectedActivity target;

  public CategorySelectedActivity_ViewBinding(CategorySelectedActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CategorySelectedActivity_ViewBinding(CategorySelectedActivity target, View source) {
    this.target = target;
    // headBack is declared as a plain View, so it is taken without a type check.
    target.headBack = Utils.findRequiredView(source, R.id.finish_head, "field 'headBack'");
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headSave = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'headSave'", TextView.class);
    target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", RecyclerView.class);
    target.selectList1 = Utils.findRequiredViewAsType(source, R.id.select_list1, "field 'selectList1'", RecyclerView.class);
    target.selectList2 = Utils.findRequiredViewAsType(source, R.id.select_list2, "field 'selectList2'", RecyclerView.class);
    target.selectList3 = Utils.findRequiredViewAsType(source, R.id.select_list3, "field 'selectList3'", RecyclerView.class);
    target.selectList4 = Utils.findRequiredViewAsType(source, R.id.select_list4, "field 'selectList4'", RecyclerView.class);
    target.selectList5 = Utils.findRequiredViewAsType(source, R.id.select_list5, "field 'selectList5'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategorySelectedActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.headBack = null;
    target.headTitle = null;
    target.headSave = null;
    target.selectList = null;
    target.selectList1 = null;
    target.selectList2 = null;
    target.selectList3 = null;
    target.selectList4 = null;
    target.selectList5 = null;
  }
}
