/*
 * Binds InviteActivity's two RecyclerView fields and routes clicks on five views to its
 * onViewClicked method, following ButterKnife's Unbinder contract. unbind clears the fields and
 * detaches each listener, and it can succeed only once. None of the clickable views is stored on
 * the activity; each is kept in a field of this class only so unbind can reach it.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View view7f0901c7;

  private View view7f090552;

  private View view7f090554;

  private View view7f090555;

  private View view7f090553;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Looks views up in the window's decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_code = Utils.findRequiredViewAsType(source, R.id.rv_code, "field 'rv_code'", RecyclerView.class);
    // Each lookup is required, so a missing id fails at bind time with a message naming
    // onViewClicked instead of leaving a silent null.
    view = Utils.findRequiredView(source, R.id.finish_head, "method 'onViewClicked'");
    view7f0901c7 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_copy, "method 'onViewClicked'");
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_scan, "method 'onViewClicked'");
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_share, "method 'onViewClicked'");
    view7f090555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_in, "method 'onViewClicked'");
    view7f090553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.rv_code = null;

    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
    view7f090553.setOnClickListener(null);
    view7f090553 = null;
  }
}
