package com.tt.travel_and.main.bean;

import androidx.annotation.Keep;

/**
 * A business open at the queried point: businessType "1" ride-hailing, "2" intercity, "3"
 * shuttle; orderType is what the shuttle screen is opened with.
 */
@Keep
public class ServiceOpenBean {
    /**
     * Codes are text, so compare them with "1", "2" and "3" as strings, not as numbers.
     */
    private String businessType;
    /**
     * Passed on unchanged to the shuttle screen.
     */
    private String orderType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
