/*
 * Exposes nine fields through getters only. This class has no setters or constructor that assign
 * them, so a plain new MqttBean() returns null for every string and 0.0 for latitude and
 * longitude.
 */
package com.tt.travel_and.bean;

/**
 * A push message of the older generation's MQTT topics.
 */
public class MqttBean {
    private String acceptor;
    private String type;
    private String message_id;
    private String content;
    private String order_status;
    private String driver_id;
    private String order_id;
    private double latitude;
    private double longitude;

    public String getAcceptor() {
        return acceptor;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public String getOrder_id() {
        return order_id;
    }
}
