/*
 * One fee group inside a TripCostBean: type, total and amount as strings, plus the rows of that
 * group as TripListBean objects. @Keep keeps these members through code shrinking.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One fee group of the fare breakdown (start, mileage, time, ...), with its rows.
 */
@Keep
public class TripCostDetailBean {
    private String type;
    private String total;
    private String amount;
    /**
     * The rows of this group; null until set.
     */
    private List<TripListBean> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<TripListBean> getList() {
        return list;
    }

    public void setList(List<TripListBean> list) {
        this.list = list;
    }
}
