/*
 * Plain data holder for one fee row: a type, distance, time, start, end and amount. Each value is
 * an unvalidated String with a getter and setter pair. @Keep keeps the member names through
 * shrinking.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * One row of a fee group: a period (start-end) or a range with its distance, time and amount.
 */
@Keep
public class TripListBean {
    /**
     * The type is free text and no value is checked here, so what a row means is up to its reader.
     */
    private String type;
    private String distance;
    private String time;
    /**
     * Start and end are separate strings; nothing enforces any order between them.
     */
    private String start;
    private String end;
    private String amount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
