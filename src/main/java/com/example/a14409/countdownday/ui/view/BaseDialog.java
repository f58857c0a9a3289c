/*
 * Base for dialogs that show one layout in the custom_dialog_sdk style at a fraction of the screen
 * width. onCreate sets the subclass's layout, resizes the window and then calls init(), so init()
 * can already find the layout's views.
 */
package com.example.a14409.countdownday.ui.view;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.example.a14409.countdownday.R;

/**
 * A dialog of one layout, as wide as the screen times setWidthScale(). Its subclass names enter and
 * exit animations (none), which it does not run.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.custom_dialog_sdk);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: on a 1080-pixel-wide screen with a scale of 0.8 the width is 864 pixels. The
        // cast truncates any fraction.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * setWidthScale());
        getWindow().setAttributes(lp);
        // Runs last, after the content view exists and the window is sized.
        init();
    }

    protected abstract void init();

    protected abstract int getContentViewId();

    protected abstract AnimatorSet setEnterAnim();

    protected abstract AnimatorSet setExitAnim();

    protected abstract float setWidthScale();
}
