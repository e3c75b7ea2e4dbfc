/*
 * A plain data holder for one estimate: each field has a getter and a setter that read or write it
 * unchanged, with no checks. A field that is never set stays null, or 0.0 for the distance.
 * Implementing Serializable lets a whole estimate travel in a Bundle or an Intent extra.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The estimate for a planned trip (trip check / shuttle range check): distance in metres, the
 * arrival time (yyyy-MM-dd HH:mm:ss), the pickup wait text, and the prices of each car type with
 * their coupons; id is the line id of a shuttle trip.
 */
@Keep
public class TripCheckBean implements Serializable {
    /**
     * Nothing in this class fills the line id in. It stays null unless a caller sets it.
     */
    private String id;
    private String estimateId;
    /**
     * This is the only numeric field, in metres, so 1.2 km is held as 1200.0.
     */
    private double distance;
    private String time;
    private String afterStr;
    /**
     * The money fields are kept as strings exactly as set. A caller must parse them, and handle
     * null or empty values, before doing arithmetic on a price.
     */
    private String postCouponAmount;
    private String couponAmount;
    private String discount;
    /**
     * The class never derives one amount from another, neither within this pair nor from the pair
     * above. Each value is only stored.
     */
    private String fixedPricePostCouponAmount;
    private String fixedPriceCouponAmount;
    private String singleSpellPrice;
    private String doubleSpellPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAfterStr() {
        return afterStr;
    }

    public void setAfterStr(String afterStr) {
        this.afterStr = afterStr;
    }

    public String getPostCouponAmount() {
        return postCouponAmount;
    }

    public void setPostCouponAmount(String postCouponAmount) {
        this.postCouponAmount = postCouponAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFixedPricePostCouponAmount() {
        return fixedPricePostCouponAmount;
    }

    public void setFixedPricePostCouponAmount(String fixedPricePostCouponAmount) {
        this.fixedPricePostCouponAmount = fixedPricePostCouponAmount;
    }

    public String getFixedPriceCouponAmount() {
        return fixedPriceCouponAmount;
    }

    public void setFixedPriceCouponAmount(String fixedPriceCouponAmount) {
        this.fixedPriceCouponAmount = fixedPriceCouponAmount;
    }

    public String getSingleSpellPrice() {
        return singleSpellPrice;
    }

    public void setSingleSpellPrice(String singleSpellPrice) {
        this.singleSpellPrice = singleSpellPrice;
    }

    public String getDoubleSpellPrice() {
        return doubleSpellPrice;
    }

    public void setDoubleSpellPrice(String doubleSpellPrice) {
        this.doubleSpellPrice = doubleSpellPrice;
    }
}
