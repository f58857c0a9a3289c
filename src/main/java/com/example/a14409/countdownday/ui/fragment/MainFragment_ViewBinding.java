/*
 * Every field the fragment uses for its list, title bar, ad frame, guides, VIP entry, countdown
 * chest and settings rows is looked up under the given root and stored; unbind nulls all of them
 * again. No click listeners are installed here.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

/**
 * Fills MainFragment's view fields by id; every view is required, so a missing id or wrong type
 * fails at bind time.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses it to detect a second call.
   */
  private MainFragment target;

  /**
   * source must be the fragment's own inflated root. Lookups run in order and the first failure
   * throws, leaving the fields before it assigned and the rest unset.
   */
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.recyclerMain = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'recyclerMain'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.floatbutton = Utils.findRequiredViewAsType(source, R.id.floatbutton, "field 'floatbutton'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // title_menu is looked up without a type, so any kind of View satisfies it.
    target.title_menu = Utils.findRequiredView(source, R.id.title_menu, "field 'title_menu'");
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Ids and field names differ in places, such as fl_ad for flAd; the id is what must exist in
    // the layout.
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", RelativeLayout.class);
    target.ll_home_guide_sign = Utils.findRequiredViewAsType(source, R.id.ll_home_guide_sign, "field 'll_home_guide_sign'", LinearLayout.class);
    target.floatbutton_guide_vip = Utils.findRequiredViewAsType(source, R.id.floatbutton_guide_vip, "field 'floatbutton_guide_vip'", ImageView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    target.rl_treasure_chest = Utils.findRequiredViewAsType(source, R.id.rl_treasure_chest, "field 'rl_treasure_chest'", RelativeLayout.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    target.iv_treasure_chest = Utils.findRequiredViewAsType(source, R.id.iv_treasure_chest, "field 'iv_treasure_chest'", ImageView.class);
    target.iv_home_guide_task = Utils.findRequiredViewAsType(source, R.id.iv_home_guide_task, "field 'iv_home_guide_task'", ImageView.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.rl_guide_set = Utils.findRequiredViewAsType(source, R.id.rl_guide_set, "field 'rl_guide_set'", RelativeLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
  }

  /**
   * Callable once; a second call throws IllegalStateException. Afterward every field is null, so
   * code touching these views must not run after it.
   */
  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment object lives on.
    target.recyclerMain = null;
    target.llMain = null;
    target.container = null;
    target.floatbutton = null;
    target.ivBack = null;
    target.iv_add = null;
    target.title_menu = null;
    target.title_tv = null;
    target.flAd = null;
    target.fl_root = null;
    target.ll_home_guide_sign = null;
    target.floatbutton_guide_vip = null;
    target.llVip = null;
    target.vip = null;
    target.rl_treasure_chest = null;
    target.tv_countdown = null;
    target.iv_treasure_chest = null;
    target.iv_home_guide_task = null;
    target.ll_setting = null;
    target.rl_guide_set = null;
    target.rl_head = null;
  }
}
