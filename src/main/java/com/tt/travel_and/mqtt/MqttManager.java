/*
 * Holds one process-wide MqttAndroidClient in a static field and wraps publish, subscribe,
 * unsubscribe and teardown around it. getMqttClient builds the client lazily, so any publish or
 * subscribe call creates it if the field is empty. destory and distanceMqtt clear the field, so
 * the next call builds a fresh client with a new client id. The connected flag here is written by
 * the service's callbacks.
 */
package com.tt.travel_and.mqtt;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;

import info.mqtt.android.service.MqttAndroidClient;

public class MqttManager {
    public static String brokerUrl;
    /**
     * MQTT 连接用户名
     */
    public static String userName = "YOUR_MQTT_USERNAME";
    public static String appTag = "YOUR_APP_TAG";
    public static String password = "YOUR_MQTT_PASSWORD";
    public static String appSecret = "YOUR_APP_SECRET";
    @SuppressLint("StaticFieldLeak")
    public static MqttAndroidClient mqttClient;
    public static boolean connected = false;
    public static String clientId;

    /**
     * Always sends with QoS 2 (exactly once) and the retained flag off.
     */
    public static void publish(String content, String topic) {
        LogUtils.e("mqtt推送 message: " + content + "\ntopic: " + topic);
        publish(content, topic, 2, false);
    }

    /**
     * When no client could be built the message is silently dropped; the payload is encoded with
     * the platform default charset.
     */
    public static void publish(String msg, String topic, int qos, boolean retained) {
        if (getMqttClient() != null) {
            getMqttClient().publish(topic, msg.getBytes(), qos, retained);
        }

    }

    public static void subScribe(String topic) {
        subScribe(topic, 2);
    }

    public static void unSubscribe(String topic) {
        if (getMqttClient() != null) {
            getMqttClient().unsubscribe(topic);
        }

    }

    public static void subScribe(String topic, int qos) {
        if (getMqttClient() != null) {
            getMqttClient().subscribe(topic, qos);
        }
    }

    public static void unregisterResources() {
        if (getMqttClient() != null) {
            mqttClient.unregisterResources();
            mqttClient.close();
        }
    }

    /**
     * Disconnect runs first, but the finally block unregisters, closes and clears the field even
     * if disconnect throws, so the next getMqttClient builds a new client.
     */
    public static void destory() {
        try {
            if (mqttClient != null) {
                mqttClient.disconnect();
            }
        } finally {
            unregisterResources();
            mqttClient = null;
        }
    }

    public static MqttAndroidClient getMqttClient() {
        if (mqttClient == null) {
            try {
                brokerUrl = com.tt.travel_and.global.AppConfig.broker("tcp://mqtt.travel.example:1883");
                // The id joins the stored member id (empty when no member is stored) and the
                // current time in milliseconds: member 42 at time 123456 gives
                // passenger-42-123456, and the client itself is created with
                // passenger-42-123456_C_A.
                clientId = "passenger-" + (TravelSpUtils.getMemberMsg() != null ? TravelSpUtils.getMemberMsg().getId() : "") + "-" + System.currentTimeMillis();
                LogUtils.e("mqtt连接的host为: " + brokerUrl + "\n" + "clentId为:" + clientId);
                mqttClient = new MqttAndroidClient(MyApplication.getInstance(), brokerUrl, clientId+"_C_A");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return mqttClient;
    }

    /**
     * Unlike destory, this disconnects and drops the reference without unregistering or closing
     * the client.
     */
    public static void distanceMqtt() {
        if (getMqttClient() != null) {
            mqttClient.disconnect();
            mqttClient = null;
        }
    }
}
