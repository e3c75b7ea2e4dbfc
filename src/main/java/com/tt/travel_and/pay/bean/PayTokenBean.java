package com.tt.travel_and.pay.bean;

import androidx.annotation.Keep;

/**
 * The one-time token a pay request is sent with (header request-token).
 */
@Keep
public class PayTokenBean {
    /**
     * Kept as received; each value serves a single pay request.
     */
    private String requestToken;

    public String getRequestToken() {
        return requestToken;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}
