/*
 * Describes one passenger: identity data (name, document type, id number, mobile, guardian name,
 * passenger type), the seat taken (seat type, seat number, schedule id, seat and activity prices),
 * plus an order id and a status. Every data field is a String, so callers must parse prices
 * themselves. The public isSelect flag starts false and is an ordinary non-transient field. Gson
 * therefore fills it if the JSON has an isSelect key, and Java serialization carries it along with
 * the data.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class IntercityPassengerBean implements Serializable {
    private String id;
    private String name;
    @SerializedName("status")
    private String status;
    private String documentType;
    private String idNo;
    private String mobile;
    private String guardianName;
    private String passengerType;
    /**
     * Both id and passengerId exist as separate fields; the code keeps them apart and never
     * derives one from the other.
     */
    private String passengerId;
    @SerializedName("seatType")
    private String seatType;
    @SerializedName("seatNo")
    private String seatNo;
    @SerializedName("schedulesId")
    private String schedulesId;
    /**
     * Prices arrive as text, so summing them needs parsing first, e.g. "12.5" and "3" must be
     * converted before adding to get 15.5.
     */
    @SerializedName("seatPrice")
    private String seatPrice;
    @SerializedName("activityPrice")
    private String activityPrice;
    @SerializedName("orderId")
    private String orderId;

    /**
     * 是否选中
     */
    public boolean isSelect = false;

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getSchedulesId() {
        return schedulesId;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getSeatPrice() {
        return seatPrice;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getStatus() {
        return status;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setSchedulesId(String schedulesId) {
        this.schedulesId = schedulesId;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setSeatPrice(String seatPrice) {
        this.seatPrice = seatPrice;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
