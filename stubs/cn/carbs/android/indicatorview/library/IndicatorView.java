package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the IndicatorView library: two tabs, 公历 and 农历; a tap on the other tab selects
 * it and tells the listener the old and new index.
 */
public class IndicatorView extends LinearLayout {

    public interface OnIndicatorChangedListener {
        void onIndicatorChanged(int oldSelectedIndex, int newSelectedIndex);
    }

    private OnIndicatorChangedListener listener;
    private int selected = 0;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = {"公历", "农历"};
        for (int i = 0; i < labels.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(labels[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            int index = i;
            tab.setOnClickListener(v -> select(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        paint();
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        if (index == selected) {
            return;
        }
        int old = selected;
        selected = index;
        paint();
        if (listener != null) {
            listener.onIndicatorChanged(old, index);
        }
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? 0xFFFF7F50 : 0xFF888888);
        }
    }
}
