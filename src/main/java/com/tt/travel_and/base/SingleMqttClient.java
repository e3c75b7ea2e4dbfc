/*
 * Keeps one lazily created instance per process. getmInstance tests for null outside and again
 * inside a lock on the class, so only the first caller constructs it.
 */
package com.tt.travel_and.base;

import android.content.Context;

import com.tt.travel_and.util.PrefUtils;

/**
 * Description: 单例
 * <p>
 */

public class SingleMqttClient {


    private static SingleMqttClient mInstance;

    private SingleMqttClient() {
    }

    private Context context;

    public static SingleMqttClient getmInstance(Context context) {

        if (mInstance == null) {
            synchronized (SingleMqttClient.class) {
                PrefUtils.getString(context, "userUuid", "");
                if (mInstance == null) {
                    mInstance = new SingleMqttClient();
                }
            }

        }

        return mInstance;
    }
}
