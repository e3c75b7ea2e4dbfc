/*
 * Wraps the Activity runtime-permission calls available from API 23.
 */
package com.tt.travel_and.util;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Runtime permissions: whether all are granted, asking for them, and reading the answer.
 */
public class CheckPermissionUtil {
    /**
     * True only if every permission is granted. An empty array returns true.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Reads onRequestPermissionsResult. An empty result array, given when the request is
     * interrupted, counts as refused. For example, {GRANTED, DENIED} returns false.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
