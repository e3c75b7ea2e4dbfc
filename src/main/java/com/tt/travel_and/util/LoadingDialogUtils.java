/*
 * Keeps one shared loading dialog, built on the first show with that call's context. Dismissing
 * clears it, so the next show builds a new one.
 */
package com.tt.travel_and.util;

import android.content.Context;

public class LoadingDialogUtils {
    public static LoadingDialog dialog;

    public static void showDialog(Context context) {
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        dialog.setCancelable(true);
        dialog.show();

    }

    public static void dissmisDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
