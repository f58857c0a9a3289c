package com.flask.colorpicker;

/** Stand-in for the color picker library's wheel types; the stand-in dialog shows swatches. */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
