/*
 * Process-wide singleton that shows and dismisses dialogs built by a DialogFactory. It keeps one
 * slot for the latest confirm or custom dialog and one for the latest progress dialog. Each show
 * replaces its slot without dismissing the dialog already there, and each cancel method dismisses
 * only what its slot holds.
 */
package com.tt.travel_and.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.view.View;

import java.lang.ref.WeakReference;

public class DialogUtil {

    /**
     * Created when the class loads, so getInstance needs no locking; the constructor also fills
     * the static factory.
     */
    private static volatile DialogUtil dialogUtil = new DialogUtil();
    private WeakReference<FragmentManager> weakReference;
    private static DialogFactory dialogFactory;


    private DialogUtil() {
        dialogFactory = new DialogFactoryImp();
    }

    public static DialogUtil getInstance() {
        return dialogUtil;
    }


    /**
     * Both slots are null until the first show of their kind, and the cancel methods check for
     * that.
     */
    private DialogFragment commonDialog, progressDialog;

    public void showCommonDialog(Activity activity, boolean isCancel, DialogConfirmCallback callback, int leftName, int rightName, int title, int message) {
        commonDialog = dialogFactory.showCommonDialog(callback, leftName, rightName, title, message);
        // The empty tag means no dialog is found by tag; the stored field is the only handle.
        commonDialog.show(activity.getFragmentManager(), "");
        commonDialog.setCancelable(isCancel);
    }

    public View showCustomDialog(int customViewRes, Activity activity, boolean isCancel, DialogFragmentCustom.InflateViewCallBack inflateViewCallBack) {
        // The cast works because DialogFactoryImp returns a DialogFragmentCustom here; any other
        // factory has to do the same.
        commonDialog = dialogFactory.showCustomDialog(customViewRes);
        ((DialogFragmentCustom) commonDialog).setInflteCallBack(inflateViewCallBack);
        commonDialog.show(activity.getFragmentManager(), "");
        activity.getFragmentManager().executePendingTransactions();
        commonDialog.setCancelable(isCancel);
        // show commits asynchronously, so pending transactions are executed before the view is read.
        return commonDialog.getView();
    }

    public void cancelCommonDialog() {
        // Only the newest dialog in the slot can be dismissed here, because an earlier one was
        // overwritten.
        if (commonDialog != null && !commonDialog.isHidden()) {
            commonDialog.dismiss();
        }
    }

    public void showProgressDialog(FragmentManager fragmentManager, boolean isCancel) {
        progressDialog = dialogFactory.showProgressDialog();
        // Shown on the fragment manager passed in, which CommonDialog takes from the activity.
        progressDialog.show(fragmentManager, "");
        progressDialog.setCancelable(isCancel);
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && !progressDialog.isHidden()) {
            progressDialog.dismiss();
        }
    }

}
