/*
 * Static front end for the app's dialogs. Each method forwards to the single DialogUtil instance,
 * which builds the fragment through its factory and keeps it so the matching cancel method can
 * dismiss it. Confirm and custom dialogs share one slot, and the loading dialog has its own.
 */
package com.tt.travel_and.dialog;

import android.app.Activity;
import android.view.View;

public class CommonDialog {
    static Activity activity;

    public CommonDialog(Activity activity) {
        CommonDialog.activity = activity;
    }

    public static void showConfirmDialog(Activity activity, boolean isCancel, DialogConfirmCallback callBack, int leftName, int rightName, int title, int message) {
        DialogUtil.getInstance().showCommonDialog(activity, isCancel, callBack, leftName, rightName, title, message);
    }

    public static void cancelConfirmDialog() {
        DialogUtil.getInstance().cancelCommonDialog();
    }

    /**
     * Returns the inflated root of the custom layout, already attached, so callers can look up its
     * child views right away.
     */
    public static View showCustomConfirmDialog(Activity activity, boolean isCancel, int layoutId, DialogFragmentCustom.InflateViewCallBack inflateViewCallBack) {
        return DialogUtil.getInstance().showCustomDialog(layoutId, activity, isCancel, inflateViewCallBack);
    }

    public static void showLoadingDialog(Activity activity, boolean isCancel) {
        DialogUtil.getInstance().showProgressDialog(activity.getFragmentManager(), isCancel);
    }

    public static void cancelLoadingDialog() {
        DialogUtil.getInstance().cancelProgressDialog();
    }
}
