/*
 * Static helpers that reach the application-wide context from BaseApplication, so callers need no
 * activity of their own; the one-argument toast passes that context to the two-argument one.
 */
package com.tt.travel_and.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tt.travel_and.base.BaseApplication;

/**
 * The application's context, layouts inflated without a parent and toasts.
 */
public class UiUtils {
    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static View inflateView(int layoutId) {
        // With no parent given, the layout params written on the layout's root are not applied
        // until the view is added to a container.
        return View.inflate(getContext(), layoutId, null);
    }

    public static void showToast(String msg) {
        showToast(msg, getContext());
    }

    public static void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
