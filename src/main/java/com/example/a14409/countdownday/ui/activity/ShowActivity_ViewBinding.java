/*
 * Binds ShowActivity's 30 view fields to views looked up by id under a root view, and clears all
 * 30 again in unbind. Most fields are fetched with a class check (ImageView, TextView,
 * LinearLayout, RelativeLayout). showSpace, showSave and view1 to view3 are plain Views with no
 * type check. Any missing id or wrong view class throws at construction, so the layout must
 * contain every id listed here. Unbinding twice throws.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  public ShowActivity_ViewBinding(ShowActivity target) {
    // The activity's decor view is the search root, so the activity's layout must be inflated
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field name in each call is used only in the exception message when a lookup fails,
   * which shows the field that has no matching view.
   */
  public ShowActivity_ViewBinding(ShowActivity target, View source) {
    this.target = target;

    target.showBack = Utils.findRequiredViewAsType(source, R.id.show_back, "field 'showBack'", ImageView.class);
    target.modification = Utils.findRequiredViewAsType(source, R.id.modification, "field 'modification'", ImageView.class);
    target.bgModification = Utils.findRequiredViewAsType(source, R.id.bg_modification, "field 'bgModification'", ImageView.class);
    target.showName = Utils.findRequiredViewAsType(source, R.id.show_name, "field 'showName'", TextView.class);
    target.showDay = Utils.findRequiredViewAsType(source, R.id.show_day, "field 'showDay'", TextView.class);
    target.showTime = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'showTime'", TextView.class);
    target.showDayState = Utils.findRequiredViewAsType(source, R.id.show_day_state, "field 'showDayState'", TextView.class);
    // showSpace and showSave are looked up without a class check, so their layout ids can point at
    // any kind of view.
    target.showSpace = Utils.findRequiredView(source, R.id.show_space, "field 'showSpace'");
    target.showBg = Utils.findRequiredViewAsType(source, R.id.show_bg, "field 'showBg'", ImageView.class);
    target.showSave = Utils.findRequiredView(source, R.id.show_save, "field 'showSave'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.showShare = Utils.findRequiredViewAsType(source, R.id.show_share, "field 'showShare'", LinearLayout.class);
    // These three TextViews and tv_hou, tv_min and tv_sec below are separate bindings, each with
    // its own id; both groups must be present in the layout.
    target.idDataDetailsHou = Utils.findRequiredViewAsType(source, R.id.id_data_details_hou, "field 'idDataDetailsHou'", TextView.class);
    target.idDataDetailsMin = Utils.findRequiredViewAsType(source, R.id.id_data_details_min, "field 'idDataDetailsMin'", TextView.class);
    target.idDataDetailsSec = Utils.findRequiredViewAsType(source, R.id.id_data_details_sec, "field 'idDataDetailsSec'", TextView.class);
    // view1, view2 and view3 are untyped Views, like showSpace and showSave.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // ll_hms, showSwitch, showDelete, ll_show_center and view_pic must all be LinearLayouts in the
    // layout, or the typed lookup throws.
    target.ll_hms = Utils.findRequiredViewAsType(source, R.id.ll_hms, "field 'll_hms'", LinearLayout.class);
    target.showSwitch = Utils.findRequiredViewAsType(source, R.id.show_switch, "field 'showSwitch'", LinearLayout.class);
    target.showDelete = Utils.findRequiredViewAsType(source, R.id.show_delete, "field 'showDelete'", LinearLayout.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_hou = Utils.findRequiredViewAsType(source, R.id.tv_hou, "field 'tv_hou'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.iv_mini = Utils.findRequiredViewAsType(source, R.id.iv_mini, "field 'iv_mini'", ImageView.class);
    target.ll_show_center = Utils.findRequiredViewAsType(source, R.id.ll_show_center, "field 'll_show_center'", LinearLayout.class);
    target.view_pic = Utils.findRequiredViewAsType(source, R.id.view_pic, "field 'view_pic'", LinearLayout.class);
  }

  /**
   * target is cleared before the fields, so even an unbind that fails partway cannot run twice.
   * Nulling each field stops the activity from holding views after unbinding.
   */
  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    ShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showBack = null;
    target.modification = null;
    target.bgModification = null;
    target.showName = null;
    target.showDay = null;
    target.showTime = null;
    target.showDayState = null;
    target.showSpace = null;
    target.showBg = null;
    target.showSave = null;
    target.textView = null;
    target.titleBar = null;
    target.showShare = null;
    target.idDataDetailsHou = null;
    target.idDataDetailsMin = null;
    target.idDataDetailsSec = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.ll_hms = null;
    target.showSwitch = null;
    target.showDelete = null;
    target.tv_day = null;
    target.tv_hou = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.tv_mark = null;
    target.iv_mini = null;
    target.ll_show_center = null;
    target.view_pic = null;
  }
}
