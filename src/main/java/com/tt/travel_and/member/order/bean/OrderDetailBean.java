/*
 * Holds the full detail of one order as received from the server: trip and status codes, money
 * amounts, car and driver data, passenger data, coordinates and geo traces, flight data, car-yard
 * and boarding points, and timing values. Gson fills the fields by reflection from JSON keys that
 * match the field names, some of them fixed with @SerializedName. Callers then read the values
 * through plain getters and can change them with setters that do no checking. toString gives a
 * debug view that covers only part of the fields.
 */
package com.tt.travel_and.member.order.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class OrderDetailBean implements Serializable {

    /**
     * tripNo, status, type and id are Strings, so Gson stores a numeric JSON value for them as its
     * text (e.g. 1100 becomes "1100"), and comparisons on them are text comparisons.
     */
    private String tripNo;
    private String status;
    private String type;
    /**
     * amount is the only money value kept as a double; a missing key leaves it 0.0. The other
     * amounts further down are Strings.
     */
    private double amount;
    private String id;
    private String carNo;
    private String carSeries;
    private String carId;
    /**
     * The existing comments name each field's meaning. For a key absent from the JSON, every
     * String and List field stays null.
     */
    private String carColor;//车身颜色
    private String carBrand;//车品牌
    private String driverNick;//司机昵称
    private String driverId;//司机号
    private String driverAvatar;//司机头像
    private String driverMobile;//司机电话
    private String driverName;//司机姓名
    /**
     * The annotation names the JSON key explicitly with the same text as the field, so the mapping
     * survives a field rename. Gson builds IntercityPassengerBean elements from the array, and a
     * missing key leaves the list null, not empty.
     */
    @SerializedName("passengerInfo")
    private List<IntercityPassengerBean> passengerInfo;//乘客信息

    private String createTime;//行程订单创建时间
    private String passengerId;//乘客号
    private String passengerMobile;//乘客电话
    private String passengerAvatar;//乘客头像

    /**
     * Both geo lists stay null when the JSON omits them, so code that reads them must check for
     * null before indexing.
     */
    private List<OrderGeoBean> driverGeo;//司机地理位置
    private List<OrderGeoBean> passengerGeo;//乘客地理位置
    private List<String> appraise;//评价标签内容
    /**
     * The coordinates are primitives, so a missing value reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    private double latEnd; //终点纬度
    private double latStart; //起点纬度
    private double lngEnd;//终点经度
    private double lngStart;//起点经度
    private String areaStart;//出发地区域
    private String areaEnd;//目的地区域
    /**
     * The four amount fields are Strings and keep the server's text as is; any arithmetic on them
     * needs parsing first.
     */
    private String amountPayable;//应付,订单价格
    private String amountCoupon;//优惠金额
    private String amountPaid;//实付,订单实际价格
    private String amountPlan;//原价
    private String flightNo;//航班号
    private String flightDep;//起点航站楼
    private String flightArr;//终点航站楼
    private String flightState;//航班状态
    private String flightArrTimeReadyDate;//航班到达时间
    /**
     * appraiseStar, startTime and carpoolFlag are ints. Gson rejects a non-integral JSON number
     * such as 4.5 for them, and an absent key leaves 0.
     */
    private int appraiseStar;//评价
    private String header;
    private String useTime;//用车时间
    private int startTime;
    private int carpoolFlag;
    @SerializedName("startCarYard")
    private String startCarYard;//出发车场
    @SerializedName("endCarYard")
    private String endCarYard;
    @SerializedName("businessType")
    private String businessType;
    @SerializedName("numberOfCarpools")
    private String numberOfCarpools;//拼车数
    @SerializedName("boardingPoint")
    private String boardingPoint;//上车点
    @SerializedName("alightingPoint")
    private String alightingPoint;
    @SerializedName("contactMobile")
    private String contactMobile;
    @SerializedName("planTime")
    private String planTime;
    /**
     * travelTime and travelDistance are ints with the same rules: absent means 0, and a fractional
     * JSON number fails parsing.
     */
    private int travelTime;//行程时间
    private int travelDistance;//行程距离

    /**
     * These three Strings are reachable through getters and setters but are not printed by
     * toString.
     */
    private String chargeForTrouble;//麻烦费
    private String changeTicket;//改签
    private String freeCancelTime;//免费取消时间



    /**
     * The getters below are ordered alphabetically by property, not in field order. Each returns
     * the stored value unchanged, so a key missing from the JSON yields null or zero.
     */
    public String getAlightingPoint() {
        return alightingPoint;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public String getAmountPlan() {
        return amountPlan;
    }

    /**
     * The list itself is returned, not a copy, so any change the caller makes to it is visible in
     * this bean.
     */
    public List<String> getAppraise() {
        return appraise;
    }

    public int getAppraiseStar() {
        return appraiseStar;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public int getCarpoolFlag() {
        return carpoolFlag;
    }

    public String getChangeTicket() {
        return changeTicket;
    }

    public String getChargeForTrouble() {
        return chargeForTrouble;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public List<OrderGeoBean> getDriverGeo() {
        return driverGeo;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverNick() {
        return driverNick;
    }

    /**
     * driverMobile and driverName have getters but no setters in this class, so in the code shown
     * only deserialization assigns them.
     */
    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightState() {
        return flightState;
    }

    public String getFreeCancelTime() {
        return freeCancelTime;
    }

    public String getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public double getLatStart() {
        return latStart;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public String getNumberOfCarpools() {
        return numberOfCarpools;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public List<OrderGeoBean> getPassengerGeo() {
        return passengerGeo;
    }

    public String getPassengerId() {
        return passengerId;
    }

    /**
     * Returns the stored passenger list without copying, so edits by the caller change this bean.
     */
    public List<IntercityPassengerBean> getPassengerInfo() {
        return passengerInfo;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getTravelDistance() {
        return travelDistance;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getType() {
        return type;
    }

    public String getUseTime() {
        return useTime;
    }

    /**
     * The setters store their argument without any check, so null, empty strings and negative
     * numbers are kept as given.
     */
    public void setAlightingPoint(String alightingPoint) {
        this.alightingPoint = alightingPoint;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setAmountPlan(String amountPlan) {
        this.amountPlan = amountPlan;
    }

    /**
     * The list setters keep the caller's list reference, so later changes to that list show
     * through this bean.
     */
    public void setAppraise(List<String> appraise) {
        this.appraise = appraise;
    }

    public void setAppraiseStar(int appraiseStar) {
        this.appraiseStar = appraiseStar;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public void setCarpoolFlag(int carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    public void setChangeTicket(String changeTicket) {
        this.changeTicket = changeTicket;
    }

    public void setChargeForTrouble(String chargeForTrouble) {
        this.chargeForTrouble = chargeForTrouble;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public void setDriverGeo(List<OrderGeoBean> driverGeo) {
        this.driverGeo = driverGeo;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public void setEndCarYard(String endCarYard) {
        this.endCarYard = endCarYard;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    public void setFreeCancelTime(String freeCancelTime) {
        this.freeCancelTime = freeCancelTime;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public void setNumberOfCarpools(String numberOfCarpools) {
        this.numberOfCarpools = numberOfCarpools;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public void setPassengerGeo(List<OrderGeoBean> passengerGeo) {
        this.passengerGeo = passengerGeo;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * Replaces the passenger list reference; passing null clears it.
     */
    public void setPassengerInfo(List<IntercityPassengerBean> passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setStartCarYard(String startCarYard) {
        this.startCarYard = startCarYard;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTravelDistance(int travelDistance) {
        this.travelDistance = travelDistance;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Prints 38 fields in a fixed order and leaves out driverMobile, driverName, the passenger
     * info, mobile and avatar, car yards, businessType, numberOfCarpools, boarding and alighting
     * points, contactMobile, planTime, travel time and distance, chargeForTrouble, changeTicket
     * and freeCancelTime. Lists are printed through their own toString, and null Strings appear as
     * the text null inside quotes.
     */
    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "amount=" + amount +
                ", areaStart='" + areaStart + '\'' +
                ", driverNick='" + driverNick + '\'' +
                ", carBrand='" + carBrand + '\'' +
                ", tripNo='" + tripNo + '\'' +
                ", type='" + type + '\'' +
                ", areaEnd='" + areaEnd + '\'' +
                ", carId='" + carId + '\'' +
                ", appraiseStar=" + appraiseStar +
                ", carColor='" + carColor + '\'' +
                ", driverId='" + driverId + '\'' +
                ", carNo='" + carNo + '\'' +
                ", createTime='" + createTime + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", driverAvatar='" + driverAvatar + '\'' +
                ", id='" + id + '\'' +
                ", carSeries='" + carSeries + '\'' +
                ", status='" + status + '\'' +
                ", driverGeo=" + driverGeo +
                ", passengerGeo=" + passengerGeo +
                ", appraise=" + appraise +
                ", latEnd=" + latEnd +
                ", latStart=" + latStart +
                ", lngEnd=" + lngEnd +
                ", lngStart=" + lngStart +
                ", amountPayable='" + amountPayable + '\'' +
                ", amountCoupon='" + amountCoupon + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", amountPlan='" + amountPlan + '\'' +
                ", flightNo='" + flightNo + '\'' +
                ", flightDep='" + flightDep + '\'' +
                ", flightArr='" + flightArr + '\'' +
                ", flightState='" + flightState + '\'' +
                ", flightArrTimeReadyDate='" + flightArrTimeReadyDate + '\'' +
                ", header='" + header + '\'' +
                ", useTime='" + useTime + '\'' +
                ", startTime=" + startTime +
                ", carpoolFlag=" + carpoolFlag +
                '}';
    }


}
