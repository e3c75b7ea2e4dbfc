package com.tt.travel_and.search.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen's suggestions near a point: the member's history places and nearby places.
 * A list missing from the response reads as empty.
 */
@Keep
public class RecommendHistoryAddressBean {
    private List<AdjectiveAddressBean> historyLocations;
    private List<AdjectiveAddressBean> nearbyLocations;

    public List<AdjectiveAddressBean> getHistoryLocations() {
        // Each call returns a new empty list when the field is absent, so items added to that list
        // are not kept.
        return historyLocations == null ? new ArrayList<>() : historyLocations;
    }

    public List<AdjectiveAddressBean> getNearbyLocations() {
        return nearbyLocations == null ? new ArrayList<>() : nearbyLocations;
    }
}
