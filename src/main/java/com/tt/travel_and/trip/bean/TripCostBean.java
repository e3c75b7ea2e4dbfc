/*
 * Plain holder for an order's fare breakdown as delivered. Every amount, the duration and the
 * distance are kept as strings, so callers must parse them before doing arithmetic. The detail
 * list nests TripCostDetailBean groups, and each group carries its own TripListBean rows. @Keep
 * stops code shrinking from renaming or removing these fields and accessors.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The fare breakdown of an order: totals, the duration (s) and distance (m) of a metered taxi
 * trip, the pay channel, and the grouped fee details.
 */
@Keep
public class TripCostBean {
    private String orderType;
    private String amount;
    /**
     * Held as text, so a duration of "600" seconds means ten minutes only after parsing.
     */
    private String duration;
    private String distance;
    private String amountCoupon;
    private String amountPayable;
    private String amountPaid;
    private String payChannel;
    /**
     * Null until set; it holds the grouped fee sections, not individual rows.
     */
    private List<TripCostDetailBean> detail;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public List<TripCostDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<TripCostDetailBean> detail) {
        this.detail = detail;
    }
}
