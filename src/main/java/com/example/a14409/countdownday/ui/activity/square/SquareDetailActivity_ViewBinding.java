/*
 * Binds each SquareDetailActivity view field to the view with its layout id, and sets those fields
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any root it is given. unbind may run only once per binding
 * object.
 */
package com.example.a14409.countdownday.ui.activity.square;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class SquareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, and null afterwards, which is how a second unbind is
   * detected.
   */
  private SquareDetailActivity target;

  public SquareDetailActivity_ViewBinding(SquareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SquareDetailActivity_ViewBinding(SquareDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.finish_head = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finish_head'", ImageView.class);
    target.head_title = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
    target.head_save = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'head_save'", TextView.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    // The field is tv_name, but it is bound to the view with id tv_user_name.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_name'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    target.tv_distance1 = Utils.findRequiredViewAsType(source, R.id.tv_distance1, "field 'tv_distance1'", TextView.class);
    target.tv_distance2 = Utils.findRequiredViewAsType(source, R.id.tv_distance2, "field 'tv_distance2'", TextView.class);
    target.tv_distance3 = Utils.findRequiredViewAsType(source, R.id.tv_distance3, "field 'tv_distance3'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SquareDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views once the binding is
    // released.
    target.finish_head = null;
    target.head_title = null;
    target.head_save = null;
    target.iv_user_icon = null;
    target.iv_sex = null;
    target.tv_name = null;
    target.tv_age = null;
    target.tv_content = null;
    target.tv_content2 = null;
    target.tv_distance1 = null;
    target.tv_distance2 = null;
    target.tv_distance3 = null;
    target.tv_like = null;
    target.tv_comment = null;
    target.tv_date = null;
    target.iv_like = null;
    target.iv_comment = null;
    target.et_comment = null;
    target.bt_submit = null;
    target.rv_comment = null;
  }
}
