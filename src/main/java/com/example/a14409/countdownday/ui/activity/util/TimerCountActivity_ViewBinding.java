/*
 * Fills TimerCountActivity's ten @BindView fields by looking each view up by id in a root view,
 * and sets them back to null on unbind. The binding holds its target until unbind, which succeeds
 * only once.
 */
package com.example.a14409.countdownday.ui.activity.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class TimerCountActivity_ViewBinding implements Unbinder {
  private TimerCountActivity target;

  /**
   * Uses the activity's window decor view as the search root, so the content layout must already
   * be set when this runs.
   */
  public TimerCountActivity_ViewBinding(TimerCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerCountActivity_ViewBinding(TimerCountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message, so it should match the field being set.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timingText = Utils.findRequiredViewAsType(source, R.id.timing_text, "field 'timingText'", TextView.class);
    target.rlCrt = Utils.findRequiredViewAsType(source, R.id.rl_crt, "field 'rlCrt'", RelativeLayout.class);
    target.btnInit = Utils.findRequiredViewAsType(source, R.id.btn_init, "field 'btnInit'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", ImageView.class);
    target.btnCup = Utils.findRequiredViewAsType(source, R.id.btn_cup, "field 'btnCup'", ImageView.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.btn_pause, "field 'btnPause'", ImageView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.rcTime = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rcTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimerCountActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first, so the binding no longer holds the activity after
    // this call returns.
    this.target = null;

    target.back = null;
    target.titleTv = null;
    target.timingText = null;
    target.rlCrt = null;
    target.btnInit = null;
    target.btnStart = null;
    target.btnCup = null;
    target.btnPause = null;
    target.llStart = null;
    target.rcTime = null;
  }
}
