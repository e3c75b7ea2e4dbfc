// Stand-in for umeng's MobclickAgent (umeng's SDK is Dalvik bytecode that no JVM verifies, and
// it reports to umeng's servers): only the members this app calls. Analytics is not rebuilt: it
// keeps the settings and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static EScenarioType scenarioType;
    private static boolean activityDurationTrack = true;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void setSecret(Context context, String secret) {
    }

    public static void openActivityDurationTrack(boolean open) {
        activityDurationTrack = open;
    }
}
