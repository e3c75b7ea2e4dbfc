package com.tt.travel_and.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages: type 0 tells that something worked, 1 that it failed.
 */
public class ToastUtils {
    public static void showMyToast(Context context, int type, String msg) {
        // Only type 0 is short; every other value shows the long toast.
        Toast.makeText(context, msg, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
