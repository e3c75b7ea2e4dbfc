// Stand-in for Baidu's map SDK initializer (not served here; the older generation's Baidu map
// needs Baidu's servers): only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static final String SDK_BROADCAST_ACTION_STRING_NETWORK_ERROR =
            "network error";
    public static final String SDK_BROADCAST_ACTION_STRING_PERMISSION_CHECK_ERROR =
            "permission check error";

    private static Context context;

    /**
     * Keeps the application context for the map SDK; no key check is made.
     */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
