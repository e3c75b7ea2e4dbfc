/*
 * Wraps one tripToMain string with a plain getter and setter; it is null until set.
 */
package com.tt.travel_and.bean;

public class TripToMainBean {
    private String tripToMain;

    public String getTripToMain() {
        return tripToMain;
    }

    public void setTripToMain(String tripToMain) {
        this.tripToMain = tripToMain;
    }
}
