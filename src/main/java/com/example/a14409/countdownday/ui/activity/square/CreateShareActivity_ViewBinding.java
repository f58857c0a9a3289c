/*
 * Fills CreateShareActivity's four header and button fields from its layout and clears them again
 * in unbind(); no click listeners are set here.
 */
package com.example.a14409.countdownday.ui.activity.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class CreateShareActivity_ViewBinding implements Unbinder {
  private CreateShareActivity target;

  public CreateShareActivity_ViewBinding(CreateShareActivity target) {
    // Searches from the window's decor view, so it must be built after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateShareActivity_ViewBinding(CreateShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is of another type, naming the field in
    // the message.
    target.finish_head = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finish_head'", ImageView.class);
    target.head_title = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
    target.head_save = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'head_save'", TextView.class);
    target.tv_create_share = Utils.findRequiredViewAsType(source, R.id.tv_create_share, "field 'tv_create_share'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateShareActivity target = this.target;
    // unbind() may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish_head = null;
    target.head_title = null;
    target.head_save = null;
    target.tv_create_share = null;
  }
}
