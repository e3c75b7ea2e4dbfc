package com.tt.travel_and.base.utils.load;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.tt.travel_and.databinding.DialogLoadingBinding;

/**
 * A blocking loading dialog (the dialog_loading layout: spinner and tip) shown over an activity
 * while a request runs; one at a time.
 */
public class LoadingUtils {

    private static Dialog loadingDialog;

    /** Shows the loading dialog over the activity, replacing one still showing. */
    public static void show(Activity activity) {
        hieds();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(DialogLoadingBinding.inflate(activity.getLayoutInflater()).getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        loadingDialog = dialog;
    }

    /** Hides the loading dialog, if one is showing. */
    public static void hieds() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already detached with its activity.
        }
    }
}
