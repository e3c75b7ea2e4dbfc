package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * The server's answer on cancelling an order: code 5 cancels freely, code 6 needs the
 * confirmation whose text is value.
 */
@Keep
public class CheckToCancelBean {
    private String code;
    /**
     * The confirmation text; per the class rule it only matters with code 6.
     */
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
