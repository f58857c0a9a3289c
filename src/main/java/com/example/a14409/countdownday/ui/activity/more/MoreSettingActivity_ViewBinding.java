/*
 * Connects a MoreSettingActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields and sends every clickable view to the
 * activity's single onViewClicked handler. Clickable views are also kept in this object's own
 * fields, so unbind() can later clear the activity's references and remove each listener. The
 * constructor runs once after the layout is set, and unbind() runs once afterwards; a second
 * unbind() throws.
 */
package com.example.a14409.countdownday.ui.activity.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class MoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind(), which is how a repeated unbind() is detected.
   */
  private MoreSettingActivity target;

  /**
   * Each of these nine fields holds one clickable view so unbind() can detach its listener. The
   * activity may have no field of its own for that view, as with rl_ad_set below.
   */
  private View view7f0902e3;

  private View view7f090255;

  private View view7f09031a;

  private View view7f090313;

  private View view7f090312;

  private View view7f090314;

  private View view7f090317;

  private View view7f0903cd;

  private View view7f0903be;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * content view must already be set, or the required lookups fail.
   */
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // bound id fails here rather than later. login_out is stored as a plain View with no type
    // check.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'login_out' and method 'onViewClicked'");
    target.login_out = view;
    view7f0902e3 = view;
    // The listener captures target, which keeps the activity reachable from the view until
    // unbind() removes it. The debouncing base class drops repeat clicks that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored, with no click handling.
    target.titleMenu = Utils.findRequiredViewAsType(source, R.id.title_menu, "field 'titleMenu'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.userLogo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'userLogo'", ImageView.class);
    target.userArea = Utils.findRequiredViewAsType(source, R.id.user_area, "field 'userArea'", RelativeLayout.class);
    target.userGroup = Utils.findRequiredViewAsType(source, R.id.userGroup, "field 'userGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.more_feedback, "field 'moreFeedback' and method 'onViewClicked'");
    target.moreFeedback = Utils.castView(view, R.id.more_feedback, "field 'moreFeedback'", RelativeLayout.class);
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_agreement_user, "field 'moreAgreementUser' and method 'onViewClicked'");
    target.moreAgreementUser = Utils.castView(view, R.id.more_agreement_user, "field 'moreAgreementUser'", RelativeLayout.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_agreement_server, "field 'moreAgreementServer' and method 'onViewClicked'");
    target.moreAgreementServer = Utils.castView(view, R.id.more_agreement_server, "field 'moreAgreementServer'", RelativeLayout.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_check_update, "field 'moreCheckUpdate' and method 'onViewClicked'");
    target.moreCheckUpdate = Utils.castView(view, R.id.more_check_update, "field 'moreCheckUpdate'", RelativeLayout.class);
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_delete_account, "field 'more_delete_account' and method 'onViewClicked'");
    target.more_delete_account = Utils.castView(view, R.id.more_delete_account, "field 'more_delete_account'", RelativeLayout.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_ipc, "field 'rlIpc' and method 'onViewClicked'");
    target.rlIpc = Utils.castView(view, R.id.rl_ipc, "field 'rlIpc'", RelativeLayout.class);
    view7f0903cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIpc = Utils.findRequiredViewAsType(source, R.id.tv_ipc, "field 'tvIpc'", TextView.class);
    // rl_ad_set gets a click route but no activity field, so only this object's reference lets
    // unbind() remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_ad_set, "method 'onViewClicked'");
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object is
    // kept.
    target.login_out = null;
    target.ivBack = null;
    target.titleMenu = null;
    target.ivAdd = null;
    target.titleTv = null;
    target.userLogo = null;
    target.userArea = null;
    target.userGroup = null;
    target.moreFeedback = null;
    target.moreAgreementUser = null;
    target.moreAgreementServer = null;
    target.moreCheckUpdate = null;
    target.more_delete_account = null;
    target.llMain = null;
    target.rlIpc = null;
    target.tvIpc = null;

    // Removing each listener drops the anonymous class's reference to the activity. None of these
    // views can be null here, because the constructor either set all nine or threw.
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
  }
}
