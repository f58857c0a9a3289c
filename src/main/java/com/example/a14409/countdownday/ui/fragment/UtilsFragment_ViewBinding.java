/*
 * Connects a UtilsFragment to its layout. The constructor finds each of seven views by id, checks
 * its type and assigns it to the fragment's field; unbind() later sets those fields back to null.
 * No click listeners are registered, so unbind() has only the fields to clear, and calling it
 * twice throws IllegalStateException.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

/**
 * Fills UtilsFragment's view fields by id; every view is required, so a missing id or wrong type
 * fails at bind time.
 */
public class UtilsFragment_ViewBinding implements Unbinder {
  private UtilsFragment target;

  public UtilsFragment_ViewBinding(UtilsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field from the quoted
    // description.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.iv_home_guide_task = Utils.findRequiredViewAsType(source, R.id.iv_home_guide_task, "field 'iv_home_guide_task'", ImageView.class);
    target.recyclerUtil = Utils.findRequiredViewAsType(source, R.id.recycler_util, "field 'recyclerUtil'", RecyclerView.class);
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UtilsFragment target = this.target;
    // A null target means unbind() already ran. The check must come before this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.flAd = null;
    target.iv_home_guide_task = null;
    target.recyclerUtil = null;
    target.rv_task = null;
    target.llMain = null;
    target.rl_head = null;
  }
}
