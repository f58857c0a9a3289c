/*
 * Connects the activity's @BindView fields to views found by id in a root view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as that root, so the
 * content view must already be set when it runs.
 */
package com.example.a14409.countdownday.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.countdownday.R;

public class CompileTypeChangeActivity_ViewBinding implements Unbinder {
    private CompileTypeChangeActivity target;

    public CompileTypeChangeActivity_ViewBinding(CompileTypeChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompileTypeChangeActivity_ViewBinding(CompileTypeChangeActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is missing; the AsType
        // variants also check the view's class.
        target.dis = Utils.findRequiredView(source, R.id.compile_type_dis, "field 'dis'");
        target.space = Utils.findRequiredViewAsType(source, R.id.type_select_space, "field 'space'", LinearLayout.class);
        target.mHeadFinish = Utils.findRequiredView(source, R.id.finish_head, "field 'mHeadFinish'");
        target.mHeadTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTitle'", TextView.class);
        target.mHeadSave = Utils.findRequiredViewAsType(source, R.id.head_save, "field 'mHeadSave'", TextView.class);
        target.selectTitile = Utils.findRequiredViewAsType(source, R.id.type_select_all, "field 'selectTitile'", TextView.class);
    }

    @Override
    public void unbind() {
        CompileTypeChangeActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dis = null;
        target.space = null;
        target.mHeadFinish = null;
        target.mHeadTitle = null;
        target.mHeadSave = null;
        target.selectTitile = null;
    }
}
