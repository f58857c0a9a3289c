package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for Android-PickerView's options picker: a single-choice list dialog whose labels are
 * the items' toString(); a pick calls the listener with its index.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> items;
    private int selected;

    OptionsPickerView(Builder builder) {
        context = builder.context;
        title = builder.title;
        listener = builder.listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void setSelectOptions(int option) {
        selected = option;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).toString();
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(labels, selected, (d, which) -> {
                    d.dismiss();
                    // A tap reports the pick at once and closes the dialog, with null as the view;
                    // Android-PickerView's wheel reports only when its confirm button is pressed.
                    listener.onOptionsSelect(which, 0, 0, null);
                }).show();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
