/*
 * Wraps one destination AddressBean with get and set access; @Keep preserves it through code
 * shrinking.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import com.tt.travel_and.search.bean.AddressBean;

@Keep
public class RefreshOrderBean {

    private AddressBean endAddress;

    public AddressBean getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(AddressBean endAddress) {
        this.endAddress = endAddress;
    }
}
