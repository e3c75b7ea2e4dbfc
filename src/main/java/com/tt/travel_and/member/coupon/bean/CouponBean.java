/*
 * A coupon record mapped from JSON by Gson. Every value is a String, and the adapters compare
 * codes as strings such as "1" or "5". It is Serializable so it can be put into an Intent or a
 * Bundle. @Keep keeps the class and its members from being removed or renamed during shrinking.
 */
package com.tt.travel_and.member.coupon.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CouponBean implements Serializable {

    @SerializedName("businessType")
    private String businessType;
    @SerializedName("city")
    private String city;
    @SerializedName("couponId")
    private String couponId;
    @SerializedName("discount")
    private String discount;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("maximumDeduction")
    private String maximumDeduction;
    /**
     * A comma-separated list of order-type codes such as "1,3", which getCouponUseTip splits on
     * ",".
     */
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("startTime")
    private String startTime;
    /**
     * The adapters treat any value other than "3" or "5" as usable.
     */
    @SerializedName("status")
    private String status;//状态（ 3已过期，5已使用）

    /**
     * Chooses how initViewForRoot formats the coupon. Type "1" uses discount and maximumDeduction.
     * Type "2" uses maximumDeduction and startingAmount.
     */
    @SerializedName("type")
    private String type; //类型（1折扣券,2立减券）

    private String startingAmount; //立减券门槛


    //not from api
    private boolean isSelect = false;

    public String getBusinessType() {
        return businessType;
    }

    public String getCity() {
        return city;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMaximumDeduction() {
        return maximumDeduction;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartingAmount() {
        return startingAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMaximumDeduction(String maximumDeduction) {
        this.maximumDeduction = maximumDeduction;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartingAmount(String startingAmount) {
        this.startingAmount = startingAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
