package com.tt.travel_and.mqtt.bean;

import androidx.annotation.Keep;

/**
 * The order a trip event is about, with a message (sent as the content of the 1234 and 30000
 * events after an order is created).
 */
@Keep
public class DriverMsgBean {
    /**
     * A number here while OrderBean ids are strings, so convert before comparing the two.
     */
    private long orderId;
    private String msg;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
