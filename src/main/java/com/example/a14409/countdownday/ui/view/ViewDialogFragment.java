/*
 * A DialogFragment that shows a given layout in a custom_dialog_sdk dialog. setInflate must be
 * called before show so that onCreateDialog has the layout.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.example.a14409.countdownday.R;

/**
 * Shows a layout in a dialog; type names which of the edit dialogs it is.
 */
public class ViewDialogFragment extends DialogFragment {
    private int layout;
    private int type;

    public void setInflate(int layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    public void show(FragmentManager fm) {
        // The tag includes type, so each type gets its own tag; type 2 gives
        // "ViewDialogFragment2".
        show(fm, "ViewDialogFragment" + type);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog_sdk);
        dialog.setContentView(layout);
        return dialog;
    }
}
