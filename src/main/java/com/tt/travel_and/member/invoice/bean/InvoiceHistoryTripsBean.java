/*
 * Holds one trip entry of an invoice history detail as strings read through getters only: its id
 * and order type, the business type, the start and end yards and point names, the time and the
 * order amount.
 */
package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

/**
 * One trip covered by an issued invoice.
 */
@Keep
public class InvoiceHistoryTripsBean {
    private String id;//行程id
    private String type;//订单类型, 2 城际
    private String businessType;
    private String startCarYard;
    private String endCarYard;
    private String startPointName;
    private String endPointName;
    private String time;
    /**
     * Kept as the string received; any sum or formatting needs parsing first.
     */
    private String orderAmount;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public String getTime() {
        return time;
    }

    public String getOrderAmount() {
        return orderAmount;
    }
}
