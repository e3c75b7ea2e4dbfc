/*
 * Carries one driver location update for an order: a TripGeoBean, the order id and the order
 * status, all set and read through plain accessors. It is Serializable so it can travel in a
 * Bundle or Intent. The androidx @Keep annotation keeps code shrinking from removing or renaming
 * it.
 */
package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TripDriverGeoEvent implements Serializable {

    /**
     * 司机经纬度信息
     */
    private TripGeoBean geo;
    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单状态
     */
    private String orderStatus;

    public TripGeoBean getGeo() {
        return geo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setGeo(TripGeoBean geo) {
        this.geo = geo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
