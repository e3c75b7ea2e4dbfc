package com.tt.travel_and.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A waiting dialog that the dialog factory shows while something is under way.
 */
public class DialogFragmentProgress extends DialogFragment {
    public DialogFragmentProgress() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("加载中...");
        // Not cancelable, so back presses and outside taps leave it up until whoever showed it
        // dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }
}
