/*
 * Lazily creates one shared MQTT client, using the stored userUuid as its client id. Later calls
 * return that same client, and the result is null if construction failed.
 */
package com.tt.travel_and.util;

import com.tt.travel_and.global.AppConfig;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttClientUtils {
    private static MqttClient client;

    /**
     * Resolved once at class load, so the travel.server property must be set before first use.
     */
    private static String host = AppConfig.broker("tcp://203.0.113.30:58919");

    public static MqttClient getMqtt(Context context) {
        String userUuid = PrefUtils.getString(context, "userUuid", "");
        try {
            if (client == null) {
                client = new MqttClient(host, userUuid, new MemoryPersistence());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return client;
    }
}
