/*
 * Binds SkinSetActivity's view fields to views in its layout and later releases them, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor looks each id up under the given root and assigns the
 * matching field. unbind nulls every bound field and the stored target, so a second call throws
 * IllegalStateException. Because every lookup is required, binding must happen after the layout
 * has been inflated.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class SkinSetActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private SkinSetActivity target;

  public SkinSetActivity_ViewBinding(SkinSetActivity target) {
    // Using the decor view covers the whole window content, so setContentView must already have
    // run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SkinSetActivity_ViewBinding(SkinSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // headBack uses findRequiredView without a class check, so the field holds whatever View type
    // the layout declares for that id.
    target.headBack = Utils.findRequiredView(source, R.id.finish_head, "field 'headBack'");
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headSave = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'headSave'", TextView.class);
    target.iv_bg_pre = Utils.findRequiredViewAsType(source, R.id.iv_bg_pre, "field 'iv_bg_pre'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_distance2 = Utils.findRequiredViewAsType(source, R.id.tv_distance2, "field 'tv_distance2'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_more_skin = Utils.findRequiredViewAsType(source, R.id.tv_more_skin, "field 'tv_more_skin'", TextView.class);
    target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.rg_bottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rg_bottom'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.ll_text_color = Utils.findRequiredViewAsType(source, R.id.ll_text_color, "field 'll_text_color'", LinearLayout.class);
    target.rl_text_add_color = Utils.findRequiredViewAsType(source, R.id.rl_text_add_color, "field 'rl_text_add_color'", RelativeLayout.class);
    target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", RecyclerView.class);
    target.rv_text_list = Utils.findRequiredViewAsType(source, R.id.rv_text_list, "field 'rv_text_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled below.
    SkinSetActivity target = this.target;
    // Prevents a second unbind from running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so it no longer holds a
    // torn-down view hierarchy.
    target.ll_root = null;
    target.headBack = null;
    target.headTitle = null;
    target.headSave = null;
    target.iv_bg_pre = null;
    target.tv_name = null;
    target.tv_distance = null;
    target.tv_distance2 = null;
    target.tv_endtime = null;
    target.tv_info = null;
    target.tv_more_skin = null;
    target.rl_camera = null;
    target.rl_photo = null;
    target.rg_bottom = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.ll_bg = null;
    target.ll_text_color = null;
    target.rl_text_add_color = null;
    target.selectList = null;
    target.rv_text_list = null;
  }
}
