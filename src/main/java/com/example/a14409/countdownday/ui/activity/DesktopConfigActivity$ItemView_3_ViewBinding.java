/*
 * Connects ItemView_3's eight plain View fields to the views under the page root, then releases
 * them on unbind. There are four tappable rows and four color swatches. These lookups use
 * findRequiredView without a type, so the fields stay typed as View and no cast is checked. A
 * missing id still fails in the constructor.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class DesktopConfigActivity$ItemView_3_ViewBinding implements Unbinder {
  private DesktopConfigActivity.ItemView_3 target;

  public DesktopConfigActivity$ItemView_3_ViewBinding(DesktopConfigActivity.ItemView_3 target,
      View source) {
    this.target = target;

    target.item_3_title = Utils.findRequiredView(source, R.id.item_3_title, "field 'item_3_title'");
    target.item_3_date = Utils.findRequiredView(source, R.id.item_3_date, "field 'item_3_date'");
    target.item_3_bg = Utils.findRequiredView(source, R.id.item_3_bg, "field 'item_3_bg'");
    target.item_3_day = Utils.findRequiredView(source, R.id.item_3_day, "field 'item_3_day'");
    target.item_3_title_value = Utils.findRequiredView(source, R.id.item_3_title_value, "field 'item_3_title_value'");
    target.item_3_date_value = Utils.findRequiredView(source, R.id.item_3_date_value, "field 'item_3_date_value'");
    target.item_3_bg_value = Utils.findRequiredView(source, R.id.item_3_bg_value, "field 'item_3_bg_value'");
    target.item_3_day_value = Utils.findRequiredView(source, R.id.item_3_day_value, "field 'item_3_day_value'");
  }

  @Override
  public void unbind() {
    DesktopConfigActivity.ItemView_3 target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call reaches this
    // check and throws rather than touching a page that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_3_title = null;
    target.item_3_date = null;
    target.item_3_bg = null;
    target.item_3_day = null;
    target.item_3_title_value = null;
    target.item_3_date_value = null;
    target.item_3_bg_value = null;
    target.item_3_day_value = null;
  }
}
