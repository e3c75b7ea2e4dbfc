/*
 * Stores strings and booleans in the private SharedPreferences file "config". Reads fall back to
 * the given default when a key is absent.
 */
package com.tt.travel_and.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older generation's saved settings: one SharedPreferences file, "config".
 */
public class PrefUtils {
    /**
     * Looked up by name on each call. MODE_PRIVATE limits the file to this app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply queues the write and returns at once, so a value read straight afterwards still
        // comes from the in-memory copy.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
