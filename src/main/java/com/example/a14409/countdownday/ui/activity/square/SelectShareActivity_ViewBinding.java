/*
 * Binds SelectShareActivity's header, list, empty-state and bottom-bar fields to its layout views,
 * and clears them in unbind(). No click listeners are set here; the activity attaches those itself
 * in setListener.
 */
package com.example.a14409.countdownday.ui.activity.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class SelectShareActivity_ViewBinding implements Unbinder {
  private SelectShareActivity target;

  public SelectShareActivity_ViewBinding(SelectShareActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectShareActivity_ViewBinding(SelectShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, naming the field in
    // the message.
    target.finish_head = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finish_head'", ImageView.class);
    target.head_title = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
    target.head_save = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'head_save'", TextView.class);
    target.ll_share_empty = Utils.findRequiredViewAsType(source, R.id.ll_share_empty, "field 'll_share_empty'", LinearLayout.class);
    target.rv_share_list = Utils.findRequiredViewAsType(source, R.id.rv_share_list, "field 'rv_share_list'", RecyclerView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_cancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'll_cancle'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectShareActivity target = this.target;
    // A second unbind() throws because target was already cleared; only the activity fields are
    // nulled, since this binding holds no listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish_head = null;
    target.head_title = null;
    target.head_save = null;
    target.ll_share_empty = null;
    target.rv_share_list = null;
    target.ll_share = null;
    target.ll_cancle = null;
    target.ll_bottom = null;
  }
}
