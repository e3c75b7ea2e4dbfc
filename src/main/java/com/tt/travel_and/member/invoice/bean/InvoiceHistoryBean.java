package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One issued invoice in the invoice history; passed to InvoiceActivity when it is issued again.
 */
@Keep
public class InvoiceHistoryBean implements Serializable {
    private String invoiceId;
    private String amount;
    /**
     * Status is kept as text, so compare it with strings such as "1", not with ints; the codes are
     * listed beside it.
     */
    private String status;//0 开票中, 1 已开票, -1 开票失败, 3 已退票
    private String time;
    private String content;

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
