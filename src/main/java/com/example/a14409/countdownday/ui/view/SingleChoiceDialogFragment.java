/*
 * A DialogFragment that shows a titled single-choice list with confirm and cancel buttons. Open it
 * through show(title, items, ...): that method stores the title, items and listeners in fields,
 * and onCreateDialog later builds the AlertDialog from them.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A single-choice list with a confirm button; the labels are the items' toString().
 */
public class SingleChoiceDialogFragment extends DialogFragment {
    private String title;
    private Object[] items;
    private DialogInterface.OnClickListener onPick;
    private DialogInterface.OnClickListener onOk;

    /**
     * The fields are set before show(fm, tag) so they are in place when the framework calls
     * onCreateDialog on this same instance.
     */
    public void show(String title, Object[] items, DialogInterface.OnClickListener onPick,
                     DialogInterface.OnClickListener onOk, FragmentManager fm) {
        this.title = title;
        this.items = items;
        this.onPick = onPick;
        this.onOk = onOk;
        show(fm, "SingleChoiceDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // One label per item, taken from toString(); a null item throws here.
        CharSequence[] labels = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = items[i].toString();
        }
        // A checked index of -1 means nothing is selected at first. onPick receives each
        // selection's index and onOk the confirm press, while cancel only closes the dialog.
        return new AlertDialog.Builder(getActivity()).setTitle(title)
                .setSingleChoiceItems(labels, -1, onPick)
                .setPositiveButton("确定", onOk)
                .setNegativeButton("取消", null)
                .create();
    }
}
