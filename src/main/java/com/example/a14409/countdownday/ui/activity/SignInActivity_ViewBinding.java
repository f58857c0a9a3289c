/*
 * Assigns SignInActivity's six view fields from a root view by id, checking each view's class, and
 * nulls them in unbind. A missing id or wrong class throws at construction, and a second unbind
 * throws.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view serves as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    target.tv_sign_in = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    target.tv_sign_num2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num2, "field 'tv_sign_num2'", TextView.class);
    target.tv_sign_num_more = Utils.findRequiredViewAsType(source, R.id.tv_sign_num_more, "field 'tv_sign_num_more'", TextView.class);
    target.tv_sign_num3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num3, "field 'tv_sign_num3'", TextView.class);
    // sb_sign must be an AppCompatSeekBar in the layout, or this lookup throws.
    target.sb_sign = Utils.findRequiredViewAsType(source, R.id.sb_sign, "field 'sb_sign'", AppCompatSeekBar.class);
    target.finish_head = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finish_head'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Clearing target first makes each binder usable for only one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sign_in = null;
    target.tv_sign_num2 = null;
    target.tv_sign_num_more = null;
    target.tv_sign_num3 = null;
    target.sb_sign = null;
    target.finish_head = null;
  }
}
