/*
 * Carries a fare estimate read from JSON: id, price, time and distance, all kept as strings
 * exactly as Gson reads them under the SerializedName keys. @Keep stops code shrinking from
 * removing or renaming the class and its members, which reflective deserialization needs.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class EstimatePriceBean {
    @SerializedName("estimateId")
    private String estimateId;
    @SerializedName("estimatePrice")
    private String estimatePrice;
    @SerializedName("estimateTime")
    private String estimateTime;
    @SerializedName("estimateDistance")
    private String estimateDistance;

    public String getEstimateId() {
        return estimateId;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public String getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public void setEstimateDistance(String estimateDistance) {
        this.estimateDistance = estimateDistance;
    }
}
