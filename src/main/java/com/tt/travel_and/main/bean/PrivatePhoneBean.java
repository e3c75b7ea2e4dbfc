package com.tt.travel_and.main.bean;

import androidx.annotation.Keep;

/**
 * The privacy (virtual) number to dial for an order instead of the real one.
 */
@Keep
public class PrivatePhoneBean {
    /**
     * Kept as text, so a leading zero or plus sign is not lost.
     */
    private String privatePhone;

    public String getPrivatePhone() {
        return privatePhone;
    }

    public void setPrivatePhone(String privatePhone) {
        this.privatePhone = privatePhone;
    }
}
