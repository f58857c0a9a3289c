/*
 * Binds ItemView_1's two seek-bar fields to views under the page root, and clears them on unbind.
 * The constructor looks up each view by id and casts it to AppCompatSeekBar, so a missing view
 * fails at once with the field named in the message. unbind can succeed only once per binding.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class DesktopConfigActivity$ItemView_1_ViewBinding implements Unbinder {
  private DesktopConfigActivity.ItemView_1 target;

  public DesktopConfigActivity$ItemView_1_ViewBinding(DesktopConfigActivity.ItemView_1 target,
      View source) {
    this.target = target;

    target.item_1_title = Utils.findRequiredViewAsType(source, R.id.item_1_title, "field 'item_1_title'", AppCompatSeekBar.class);
    target.item_1_day = Utils.findRequiredViewAsType(source, R.id.item_1_day, "field 'item_1_day'", AppCompatSeekBar.class);
  }

  @Override
  public void unbind() {
    DesktopConfigActivity.ItemView_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_1_title = null;
    target.item_1_day = null;
  }
}
