package com.tt.travel_and.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A recorded position of a trip (driver or passenger track point).
 */
@Keep
public class OrderGeoBean implements Serializable {
    /**
     * Primitive fields, so a position never set reads as 0.0, not null.
     */
    private double lat;//纬度
    private double lng;//经度

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
