/*
 * Attaches ItemView_2's three radio-button fields to the views with matching ids inside the page
 * root, and detaches them on unbind. Each lookup is required and typed, so a missing id or a view
 * that is not a RadioButton fails in the constructor. unbind clears the stored target before
 * nulling the fields, so a second call throws instead of running again.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class DesktopConfigActivity$ItemView_2_ViewBinding implements Unbinder {
  private DesktopConfigActivity.ItemView_2 target;

  public DesktopConfigActivity$ItemView_2_ViewBinding(DesktopConfigActivity.ItemView_2 target,
      View source) {
    this.target = target;

    target.item_2_day = Utils.findRequiredViewAsType(source, R.id.item_2_day, "field 'item_2_day'", RadioButton.class);
    target.item_2_time = Utils.findRequiredViewAsType(source, R.id.item_2_time, "field 'item_2_time'", RadioButton.class);
    target.item_year = Utils.findRequiredViewAsType(source, R.id.item_year, "field 'item_year'", RadioButton.class);
  }

  @Override
  public void unbind() {
    DesktopConfigActivity.ItemView_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_2_day = null;
    target.item_2_time = null;
    target.item_year = null;
  }
}
