package com.tt.travel_and.trip.event;

import androidx.annotation.Keep;

/**
 * The content of an order state push: the order it is about.
 */
@Keep
public class TripFoundEvent {
    private String orderId;
    /**
     * The status code as a string, like the codes compared on the trip panel.
     */
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
