package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * What the car marker's info window shows: the remaining distance (km) and time (min) to the
 * current target, the minutes the driver has waited, and the running fare.
 */
@Keep
public class InfoBean {
    /**
     * Already text in km, shown as given.
     */
    private String distance;
    private String time;
    /**
     * Minutes waited as a count, not a clock time.
     */
    private int startTime;
    /**
     * Running fare, a plain double with no rounding.
     */
    private double amount;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
