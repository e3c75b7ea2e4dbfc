/*
 * Holds an order's id and number together with a list of seat numbers, with plain getters and
 * setters. It is Serializable so it can be passed through Java serialization, and @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class IntercityChangeTicketBean implements Serializable {
    private String orderId;
    private String orderNo;
    private List<String> seatNos;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getSeatNos() {
        return seatNos;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSeatNos(List<String> seatNos) {
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getSeatNos.
        this.seatNos = seatNos;
    }
}
