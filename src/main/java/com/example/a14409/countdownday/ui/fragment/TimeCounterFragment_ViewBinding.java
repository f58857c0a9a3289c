/*
 * Connects a TimeCounterFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the fragment. It also registers a debouncing click
 * listener that forwards three of those views to the fragment's onViewClicked. Those three views
 * are kept here so that unbind() can detach their listeners. unbind() runs once, after the
 * constructor: it nulls the fragment's fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

/**
 * Fills TimeCounterFragment's view fields by id and sends clicks on floatbutton, tv_vip and
 * iv_home_guide_task (2131296871) to onViewClicked.
 */
public class TimeCounterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). Its being null afterwards is what makes a
   * second unbind() throw.
   */
  private TimeCounterFragment target;

  /**
   * The three views that carry click listeners, held only so that unbind() can remove those
   * listeners again.
   */
  private View floatbuttonClickView;
  private View tvVipClickView;
  private View view2131296871;

  public TimeCounterFragment_ViewBinding(final TimeCounterFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleMenu = Utils.findRequiredViewAsType(source, R.id.title_menu, "field 'titleMenu'", ImageView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.recyclerMain = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'recyclerMain'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    // Looked up once and kept in view, so the same object gets the cast field, the listener and
    // the saved reference.
    view = Utils.findRequiredView(source, R.id.floatbutton, "field 'floatbutton' and method 'onViewClicked'");
    target.floatbutton = Utils.castView(view, R.id.floatbutton, "field 'floatbutton'", ImageView.class);
    floatbuttonClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched. It passes the clicked view on, so onViewClicked can tell the three sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'onViewClicked'");
    target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    tvVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up by the numeric id 2131296871 rather than by an R.id constant. Its
    // field, cast, saved reference and listener follow the same pattern as the two views above.
    view = Utils.findRequiredView(source, 2131296871, "field 'iv_home_guide_task' and method 'onViewClicked'");
    target.iv_home_guide_task = Utils.castView(view, 2131296871, "field 'iv_home_guide_task'", ImageView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeCounterFragment target = this.target;
    // Guards against a second unbind. target was copied to a local first, so the fields can still
    // be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivAdd = null;
    target.titleTv = null;
    target.titleMenu = null;
    target.rl_head = null;
    target.recyclerMain = null;
    target.llMain = null;
    target.floatbutton = null;
    target.container = null;
    target.ll_setting = null;
    target.tv_vip = null;
    target.iv_home_guide_task = null;

    // Removing each listener drops that listener's captured reference to the fragment, so the
    // views no longer hold on to it.
    floatbuttonClickView.setOnClickListener(null);
    floatbuttonClickView = null;
    tvVipClickView.setOnClickListener(null);
    tvVipClickView = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
  }
}
