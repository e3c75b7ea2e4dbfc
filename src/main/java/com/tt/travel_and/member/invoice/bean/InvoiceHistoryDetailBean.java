/*
 * Carries the invoice history detail response as plain strings plus a trip list, read through
 * getters only: the header data the invoice was issued to (name, tax number, email, address,
 * mobile, remark), its invoice name, status, content and amount, and the trips it covers.
 */
package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Detail of an issued invoice: the header it was issued to and the trips it covers.
 */
@Keep
public class InvoiceHistoryDetailBean {
    private String header;
    private String dutyParagraph;//税号
    private String email;
    private String address;
    private String mobile;
    private String remark;
    private String electronicInvoice;//发票名称
    private String status;//0 开票中, 1 已开票, -1 开票失败, 3 已退票
    private String content;
    private String amount;
    /**
     * Stays null when the response has no trips, since no default list is assigned.
     */
    private List<InvoiceHistoryTripsBean> trips;

    public String getHeader() {
        return header;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getElectronicInvoice() {
        return electronicInvoice;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }

    public List<InvoiceHistoryTripsBean> getTrips() {
        return trips;
    }
}
