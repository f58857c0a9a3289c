/*
 * Binds the fields of CompileActivity to views by id and sends clicks on ten of those views to
 * target.onClick, passing the clicked view. Each clickable view is also kept in a private field,
 * so unbind can remove its listener after the activity's fields are cleared. unbind first nulls
 * every activity field and then detaches the ten listeners. A second call throws.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class CompileActivity_ViewBinding implements Unbinder {
  private CompileActivity target;

  /**
   * The ten clickable views are held here rather than read back from the activity, because unbind
   * nulls those fields before it removes the listeners.
   */
  private View finishHeadClickView;
  private View headSaveClickView;
  private View bgcolorClickView;
  private View dateClickView;
  private View remindClickView;
  private View classTypeClickView;
  private View deletedDataClickView;
  private View saveDataClickView;
  private View rlSkinClickView;
  private View rlShowTypeClickView;

  public CompileActivity_ViewBinding(CompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public CompileActivity_ViewBinding(final CompileActivity target, View source) {
    this.target = target;

    // For each clickable id the same sequence repeats: find the view as a plain View, cast it for
    // the field when the field needs a narrower type, remember it, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.finish_head, "field 'finishHead' and method 'onClick'");
    // castView checks that the view found is an ImageView and fails with a message naming the
    // field if it is not.
    target.finishHead = Utils.castView(view, R.id.finish_head, "field 'finishHead'", ImageView.class);
    finishHeadClickView = view;
    // The debouncing listener drops a click that arrives right after the previous one, then calls
    // the single onClick method, which tells the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // headTitle takes no clicks, so no listener or stored view is needed for it.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_save, "field 'headSave' and method 'onClick'");
    target.headSave = Utils.castView(view, R.id.head_save, "field 'headSave'", TextView.class);
    headSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // arrows and stick, like the other views with no click method, are only looked up and
    // type-checked.
    target.arrows = Utils.findRequiredViewAsType(source, R.id.arrows, "field 'arrows'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bgcolor, "field 'bgcolor' and method 'onClick'");
    target.bgcolor = Utils.castView(view, R.id.bgcolor, "field 'bgcolor'", RelativeLayout.class);
    bgcolorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onClick'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", RelativeLayout.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stick = Utils.findRequiredViewAsType(source, R.id.stick, "field 'stick'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'onClick'");
    target.remind = Utils.castView(view, R.id.remind, "field 'remind'", RelativeLayout.class);
    remindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_type, "field 'classType' and method 'onClick'");
    // classType is declared as a plain View, so no cast is made.
    target.classType = view;
    classTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // remark and editImport take no listener here; editImport must be an EditText.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.editImport = Utils.findRequiredViewAsType(source, R.id.edit_import, "field 'editImport'", EditText.class);
    view = Utils.findRequiredView(source, R.id.deleted_data, "field 'deletedData' and method 'onClick'");
    // deletedData and save_data are plain Views, stored without a cast, and both click handlers
    // lead to the same onClick.
    target.deletedData = view;
    deletedDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_data, "field 'save_data' and method 'onClick'");
    target.save_data = view;
    saveDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both switches are only bound here; no listener is attached to either of them.
    target.switchCompile = Utils.findRequiredViewAsType(source, R.id.switch_compile, "field 'switchCompile'", SwitchCompat.class);
    target.screen_open_state = Utils.findRequiredViewAsType(source, R.id.screen_open_state, "field 'screen_open_state'", SwitchCompat.class);
    target.compileHeadline = Utils.findRequiredViewAsType(source, R.id.compile_headline, "field 'compileHeadline'", EditText.class);
    target.classTypeValue = Utils.findRequiredViewAsType(source, R.id.class_type_value, "field 'classTypeValue'", TextView.class);
    // compileBg is taken as a plain View, without a type check.
    target.compileBg = Utils.findRequiredView(source, R.id.compile_bg, "field 'compileBg'");
    target.compileDate = Utils.findRequiredViewAsType(source, R.id.compile_date, "field 'compileDate'", TextView.class);
    target.compileRemind = Utils.findRequiredViewAsType(source, R.id.compile_remind, "field 'compileRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_skin, "field 'rl_skin' and method 'onClick'");
    target.rl_skin = Utils.castView(view, R.id.rl_skin, "field 'rl_skin'", RelativeLayout.class);
    rlSkinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_type, "field 'rl_show_type' and method 'onClick'");
    // rl_show_type is the last of the ten clickable views; every lookup after it only assigns a
    // field.
    target.rl_show_type = Utils.castView(view, R.id.rl_show_type, "field 'rl_show_type'", RelativeLayout.class);
    rlShowTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_show_type_value = Utils.findRequiredViewAsType(source, R.id.tv_show_type_value, "field 'tv_show_type_value'", TextView.class);
    target.iv_skin_pre = Utils.findRequiredViewAsType(source, R.id.iv_skin_pre, "field 'iv_skin_pre'", ImageView.class);
    target.show_bg = Utils.findRequiredViewAsType(source, R.id.show_bg, "field 'show_bg'", ImageView.class);
    // The last lookup; any of these required lookups failing stops the binding before the
    // remaining fields are set.
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind reaches the throw above.
    this.target = null;

    target.finishHead = null;
    target.headTitle = null;
    target.headSave = null;
    target.arrows = null;
    target.bgcolor = null;
    target.date = null;
    target.stick = null;
    target.remind = null;
    target.classType = null;
    target.remark = null;
    target.editImport = null;
    target.deletedData = null;
    target.save_data = null;
    target.switchCompile = null;
    target.screen_open_state = null;
    target.compileHeadline = null;
    target.classTypeValue = null;
    target.compileBg = null;
    target.compileDate = null;
    target.compileRemind = null;
    target.rl_skin = null;
    target.rl_show_type = null;
    target.tv_show_type_value = null;
    target.iv_skin_pre = null;
    target.show_bg = null;
    target.flAd = null;

    // Listeners are removed through the stored views because the matching activity fields were
    // nulled above. Each stored view is cleared after its listener so the binding drops the view.
    finishHeadClickView.setOnClickListener(null);
    finishHeadClickView = null;
    headSaveClickView.setOnClickListener(null);
    headSaveClickView = null;
    bgcolorClickView.setOnClickListener(null);
    bgcolorClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    remindClickView.setOnClickListener(null);
    remindClickView = null;
    classTypeClickView.setOnClickListener(null);
    classTypeClickView = null;
    deletedDataClickView.setOnClickListener(null);
    deletedDataClickView = null;
    saveDataClickView.setOnClickListener(null);
    saveDataClickView = null;
    rlSkinClickView.setOnClickListener(null);
    rlSkinClickView = null;
    rlShowTypeClickView.setOnClickListener(null);
    rlShowTypeClickView = null;
  }
}
