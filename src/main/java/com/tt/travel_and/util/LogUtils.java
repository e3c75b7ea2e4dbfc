package com.tt.travel_and.util;

import android.util.Log;

/**
 * Log lines of the older generation.
 */
public class LogUtils {
    public static void e(String tag, String msg) {
        // A null msg is logged as "null" instead of being passed to Log as null.
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
