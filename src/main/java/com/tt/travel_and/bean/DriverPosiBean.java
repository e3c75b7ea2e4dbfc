/*
 * Carries one latitude and longitude pair as doubles. Both read 0.0 until set, and the setters
 * store values without range checks, so a latitude of 95 is kept as given.
 */
package com.tt.travel_and.bean;

/**
 * EventBus: the driver's position.
 */
public class DriverPosiBean {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
