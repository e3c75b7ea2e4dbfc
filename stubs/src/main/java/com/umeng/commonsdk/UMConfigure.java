// Stand-in for umeng's UMConfigure (umeng's SDK is Dalvik bytecode that no JVM verifies, and it
// reports to umeng's servers): only the members this app calls. Analytics is not rebuilt: it
// keeps the settings and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key, String channel, int deviceType,
                            String pushSecret) {
        appKey = key;
    }
}
