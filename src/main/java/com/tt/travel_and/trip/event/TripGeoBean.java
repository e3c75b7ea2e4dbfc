/*
 * Plain data holder for one position as a latitude and longitude pair of doubles. It is
 * Serializable, so it can go wherever serialized objects are required.
 */
package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A driver position pushed over MQTT.
 */
@Keep
public class TripGeoBean implements Serializable {
    /**
     * Unset coordinates read as 0.0, not null, so a missing position cannot be told apart from
     * 0,0.
     */
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
