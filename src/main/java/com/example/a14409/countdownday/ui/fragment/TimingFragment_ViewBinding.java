/*
 * Connects a TimingFragment to its layout. The constructor finds six views by id in the source
 * view and stores them in the fragment's fields; unbind clears those fields and the stored target.
 * unbind may run only once per binding, and a second call throws.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class TimingFragment_ViewBinding implements Unbinder {
  private TimingFragment target;

  @UiThread
  public TimingFragment_ViewBinding(TimingFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout change fails here at bind time.
    target.btnInit = Utils.findRequiredViewAsType(source, R.id.btn_init, "field 'btnInit'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", ImageView.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.btn_pause, "field 'btnPause'", ImageView.class);
    target.btnCup = Utils.findRequiredViewAsType(source, R.id.btn_cup, "field 'btnCup'", ImageView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timing_text, "field 'timeText'", TextView.class);
    target.rcTime = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rcTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInit = null;
    target.btnStart = null;
    target.btnPause = null;
    target.btnCup = null;
    target.timeText = null;
    target.rcTime = null;
  }
}
