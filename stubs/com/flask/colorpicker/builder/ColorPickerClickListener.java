package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the color picker library's answer: the colour picked. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
