package com.tt.travel_and.search.bean;

import androidx.annotation.Keep;

/**
 * A saved or suggested address: type "1" is home, "2" company; distance is the text shown.
 */
@Keep
public class AdjectiveAddressBean {
    private String type;
    private String name;
    private String address;
    /**
     * There are no setters. A missing lat or lng reads as 0.
     */
    private double lat;
    private double lng;
    /**
     * This is display text, unlike AddressBean's int distance.
     */
    private String distance;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }
}
