package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the color picker library's dialog: a row of colour swatches; a tap picks one and
 * the positive button answers with it (the initial colour when none was tapped).
 */
public class ColorPickerDialogBuilder {
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFFF7F50, 0xFFDC143C, 0xFFFFD700,
            0xFF3CB371, 0xFF1E90FF, 0xFF6A5ACD, 0x33000000};
    private final Context context;
    private String title;
    private int color;
    private String positiveText;
    private ColorPickerClickListener listener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * Ignored in this stub, as is density. The library uses both to draw its colour wheel, where
     * this dialog shows fixed swatches.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.listener = listener;
        return this;
    }

    public AlertDialog build() {
        LinearLayout swatches = new LinearLayout(context);
        for (int swatch : COLORS) {
            View view = new View(context);
            view.setBackgroundColor(swatch);
            view.setOnClickListener(v -> color = swatch);
            swatches.addView(view, new LinearLayout.LayoutParams(0, 120, 1));
        }
        return new AlertDialog.Builder(context).setTitle(title).setView(swatches)
                .setPositiveButton(positiveText, (dialog, which) -> listener.onClick(dialog, color, null))
                .create();
    }
}
