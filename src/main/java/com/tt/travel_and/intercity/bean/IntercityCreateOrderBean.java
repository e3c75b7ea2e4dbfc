/*
 * Holds the id of the intercity order the server created; Serializable, so it can go into an
 * Intent or Bundle.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 城际下单结果
 */
@Keep
public class IntercityCreateOrderBean implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
