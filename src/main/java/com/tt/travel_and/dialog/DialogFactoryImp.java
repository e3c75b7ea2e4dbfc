/*
 * Default factory used by DialogUtil. Each method returns a new fragment that has not been shown.
 * The confirm fragment carries its texts and callback as fields, and the custom one carries its
 * layout id in arguments.
 */
package com.tt.travel_and.dialog;

import android.app.DialogFragment;

public class DialogFactoryImp implements DialogFactory {

    public DialogFactoryImp() {

    }

    @Override
    public DialogFragment showCommonDialog(DialogConfirmCallback confirmDialogCallback, int leftName, int rightName, int title, int message) {
        DialogFragmentCommon dialogFragmentCommon = new DialogFragmentCommon();
        dialogFragmentCommon.setParam(confirmDialogCallback, leftName, rightName, title, message);
        return dialogFragmentCommon;
    }

    @Override
    public DialogFragment showProgressDialog() {
        // The progress fragment takes no parameters, so it is created directly.
        return new DialogFragmentProgress();
    }

    @Override
    public DialogFragment showCustomDialog(int customView) {
        return DialogFragmentCustom.newInstance(customView);
    }
}
