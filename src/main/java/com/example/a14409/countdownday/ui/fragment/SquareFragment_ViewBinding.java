/*
 * Connects the fragment's five annotated view fields to views found by id in the inflated layout,
 * checking each against the field's type. unbind later sets those fields back to null and forgets
 * the fragment.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type.
    target.finish_head = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finish_head'", ImageView.class);
    target.head_title = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
    target.head_save = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'head_save'", TextView.class);
    target.rv_square = Utils.findRequiredViewAsType(source, R.id.rv_square, "field 'rv_square'", RecyclerView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // The target is cleared below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old views be released while the fragment lives on.
    target.finish_head = null;
    target.head_title = null;
    target.head_save = null;
    target.rv_square = null;
    target.iv_add = null;
  }
}
