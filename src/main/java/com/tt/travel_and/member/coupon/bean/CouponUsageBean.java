/*
 * The Gson response that splits coupons into an available list and an unavailable list. If a key
 * is missing from the JSON, its list stays null, so callers must check for null before iterating.
 */
package com.tt.travel_and.member.coupon.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CouponUsageBean {

    @SerializedName("availableCoupons")
    private List<CouponBean> availableCoupons;

    @SerializedName("unavailableCoupons")
    private List<CouponBean> unavailableCoupons;

    public List<CouponBean> getAvailableCoupons() {
        return availableCoupons;
    }

    public List<CouponBean> getUnavailableCoupons() {
        return unavailableCoupons;
    }

    public void setAvailableCoupons(List<CouponBean> availableCoupons) {
        this.availableCoupons = availableCoupons;
    }

    public void setUnavailableCoupons(List<CouponBean> unavailableCoupons) {
        this.unavailableCoupons = unavailableCoupons;
    }
}
