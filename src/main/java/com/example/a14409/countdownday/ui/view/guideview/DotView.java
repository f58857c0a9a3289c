/*
 * Draws one anti-aliased filled circle in the colour set by setDotColor.
 */
package com.example.a14409.countdownday.ui.view.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A page indicator dot: a filled circle in its colour. */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotView(Context context) {
        super(context);
    }

    public void setDotColor(int color) {
        paint.setColor(color);
        // Redraws so the new colour shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side so the circle fits; a 20×30 view gives radius 10 at
        // (10, 15).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
