/*
 * Builds the three dialog kinds DialogUtil uses but does not show them; the caller calls show on
 * the result.
 */
package com.tt.travel_and.dialog;

import android.app.DialogFragment;

public interface DialogFactory {
    DialogFragment showCommonDialog(DialogConfirmCallback confirmDialogCallback, int leftName, int rightName, int title, int message);

    DialogFragment showCustomDialog(int customView);

    DialogFragment showProgressDialog();
}
