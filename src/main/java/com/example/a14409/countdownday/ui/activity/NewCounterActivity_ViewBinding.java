/*
 * Binds each @BindView field of NewCounterActivity to the view with the matching id, then clears
 * those fields on unbind. The one-argument constructor searches the activity's window decor view;
 * the two-argument one searches the given root. findRequiredViewAsType looks up the id and casts
 * to the declared class, and it throws when the id is absent or of another type, so binding either
 * sets every field or fails.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

/**
 * Holds the bound activity between binding and unbind; after unbind, the activity's view fields
 * are null again.
 */
public class NewCounterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which lets unbind detect a second call.
   */
  private NewCounterActivity target;

  public NewCounterActivity_ViewBinding(NewCounterActivity target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // before it runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewCounterActivity_ViewBinding(NewCounterActivity target, View source) {
    this.target = target;

    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headSave = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'headSave'", TextView.class);
    target.compileHeadline = Utils.findRequiredViewAsType(source, R.id.compile_headline, "field 'compileHeadline'", EditText.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", RelativeLayout.class);
    target.arrows = Utils.findRequiredViewAsType(source, R.id.arrows, "field 'arrows'", TextView.class);
    // compileBg and save_data are declared as plain View, so they use findRequiredView with no
    // cast.
    target.compileBg = Utils.findRequiredView(source, R.id.compile_bg, "field 'compileBg'");
    target.bgcolor = Utils.findRequiredViewAsType(source, R.id.bgcolor, "field 'bgcolor'", RelativeLayout.class);
    target.compileDate = Utils.findRequiredViewAsType(source, R.id.compile_date, "field 'compileDate'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RelativeLayout.class);
    target.classTypeValue = Utils.findRequiredViewAsType(source, R.id.class_type_value, "field 'classTypeValue'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", RelativeLayout.class);
    target.switchCompile = Utils.findRequiredViewAsType(source, R.id.switch_compile, "field 'switchCompile'", SwitchCompat.class);
    target.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", RelativeLayout.class);
    target.screenOpenState = Utils.findRequiredViewAsType(source, R.id.screen_open_state, "field 'screenOpenState'", SwitchCompat.class);
    target.screenOpen = Utils.findRequiredViewAsType(source, R.id.screen_open, "field 'screenOpen'", LinearLayout.class);
    target.compileRemind = Utils.findRequiredViewAsType(source, R.id.compile_remind, "field 'compileRemind'", TextView.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", RelativeLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.editImport = Utils.findRequiredViewAsType(source, R.id.edit_import, "field 'editImport'", EditText.class);
    target.deletedData = Utils.findRequiredViewAsType(source, R.id.deleted_data, "field 'deletedData'", LinearLayout.class);
    target.llCompileMain = Utils.findRequiredViewAsType(source, R.id.ll_compile_main, "field 'llCompileMain'", LinearLayout.class);
    target.save_data = Utils.findRequiredView(source, R.id.save_data, "field 'save_data'");
    target.rl_skin = Utils.findRequiredViewAsType(source, R.id.rl_skin, "field 'rl_skin'", RelativeLayout.class);
    target.iv_skin_pre = Utils.findRequiredViewAsType(source, R.id.iv_skin_pre, "field 'iv_skin_pre'", ImageView.class);
    target.rl_show_type = Utils.findRequiredViewAsType(source, R.id.rl_show_type, "field 'rl_show_type'", RelativeLayout.class);
    target.tv_show_type_value = Utils.findRequiredViewAsType(source, R.id.tv_show_type_value, "field 'tv_show_type_value'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCounterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset to null, one for one, so the activity holds no
    // references to its views.
    target.finishHead = null;
    target.headTitle = null;
    target.headSave = null;
    target.compileHeadline = null;
    target.headline = null;
    target.arrows = null;
    target.compileBg = null;
    target.bgcolor = null;
    target.compileDate = null;
    target.date = null;
    target.classTypeValue = null;
    target.classType = null;
    target.switchCompile = null;
    target.stick = null;
    target.screenOpenState = null;
    target.screenOpen = null;
    target.compileRemind = null;
    target.remind = null;
    target.remark = null;
    target.editImport = null;
    target.deletedData = null;
    target.llCompileMain = null;
    target.save_data = null;
    target.rl_skin = null;
    target.iv_skin_pre = null;
    target.rl_show_type = null;
    target.tv_show_type_value = null;
  }
}
