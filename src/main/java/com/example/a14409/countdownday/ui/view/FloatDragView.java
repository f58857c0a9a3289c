/*
 * Creates a round "+" button, adds it at the bottom-right of a RelativeLayout and lets the user
 * drag it within that parent. A touch listener tracks each gesture. Once the finger moves past the
 * touch slop, the view follows it through translation, clamped to the parent's bounds. A gesture
 * that ends without crossing the slop counts as a tap, and performClick() then runs the supplied
 * listener.
 */
package com.example.a14409.countdownday.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.DPUtil;

/**
 * An add button that floats over a list and can be dragged inside its parent; a tap without a
 * drag runs the click listener.
 */
public class FloatDragView {

    @SuppressLint("ClickableViewAccessibility")
    public static TextView addFloatDragView(Activity activity, RelativeLayout parent, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText("+");
        view.setTextSize(30);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(R.drawable.icon_float_add);
        // 56 dp converted to pixels, used for both width and height; at a density of 3.0 that is
        // 168 pixels.
        int size = DPUtil.dip2px(activity, 56);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // A 20 dp right margin and a 90 dp bottom margin keep the button off the parent's edges at
        // its resting spot.
        lp.setMargins(0, 0, DPUtil.dip2px(activity, 20), DPUtil.dip2px(activity, 90));
        parent.addView(view, lp);
        // Distance in pixels a touch may wander before it counts as a drag rather than a tap.
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state: the raw screen position at ACTION_DOWN and the translation at
            // that moment. Each move adds its offset to where the view started.
            float downX, downY, startX, startY;
            boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getRawX();
                        downY = e.getRawY();
                        startX = v.getTranslationX();
                        startY = v.getTranslationY();
                        // Returning true for DOWN is what brings the MOVE and UP events that
                        // follow to this listener.
                        dragged = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = e.getRawX() - downX;
                        float dy = e.getRawY() - downY;
                        // Once dragged is set it stays set for the rest of the gesture, so the
                        // view keeps following even if the finger comes back within the slop.
                        if (dragged || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                            dragged = true;
                            // Keeps the left edge at or right of 0 and the right edge within the
                            // parent's width. Example: left 800, right 968 and parent width 1080
                            // allow a translation from -800 to 112.
                            v.setTranslationX(clamp(startX + dx, -v.getLeft(), parent.getWidth() - v.getRight()));
                            v.setTranslationY(clamp(startY + dy, -v.getTop(), parent.getHeight() - v.getBottom()));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A tap is a gesture that never crossed the slop. performClick fires the
                        // OnClickListener, which these consumed touch events would otherwise never
                        // reach.
                        if (!dragged) {
                            v.performClick();
                        }
                        return true;
                    default:
                        // Other actions, ACTION_CANCEL included, are not consumed and leave
                        // dragged as it was.
                        return false;
                }
            }
        });
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Limits value to [min, max]; when min exceeds max, min wins.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
