/*
 * Carries the state of one trip order as a Parcelable, so it can pass between Android components.
 * This covers route endpoints and coordinates, status, amounts, and driver, car, passenger and
 * flight details. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two lists must change
 * together. convertToTripProgressBean fills this instance from an OrderDetailBean and returns it.
 * @Keep preserves the class and its members through code shrinking.
 */
package com.tt.travel_and.trip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and.member.order.bean.OrderDetailBean;

@Keep
public class TripProgressBean implements Parcelable {

    /**
     * Declaration order is not the parcel order. For instance, chargeForTrouble is declared after
     * changeTicket but is written and read before it.
     */
    private String areaStart;
    private String areaEnd;
    private String driverId;
    private String id;
    private double latEnd;
    private double latStart;
    private double lngEnd;
    private double lngStart;
    private String passengerId;
    private String status;
    private String type;
    /**
     * amount, amountPlan and amountPayable are doubles, while amountCoupon, amountPaid and
     * amountDriverPayable stay strings, so arithmetic on the latter needs parsing first.
     */
    private double amount;
    /**
     * startTime and foundTime are longs that stay 0 when never set; carpoolFlag likewise stays 0.
     */
    private long startTime;
    private double amountPlan;
    private double amountPayable;
    private String insteadMobile;
    private String insteadName;
    private long foundTime;
    private String amountDriverPayable;
    private String businessType;
    private String driverNick;
    private String passengerMobile;
    private String amountCoupon;
    private String amountPaid;
    private String carNo;
    private String driverMobile;
    private String passengerNick;
    private String model;
    private String passengerAvatar;
    private String carId;
    private String driverAvatar;
    private String driverName;
    private String carColor;
    private String carBrand;
    private String planTime;
    private String flightNo;
    private String flightDep;
    private String flightArr;
    private String flightState;
    private String flightArrTimeReadyDate;
    private String header;
    private String useTime;
    private String createTime;
    private int carpoolFlag;
    private String changeTicket;
    private String chargeForTrouble;
    private String boardingPoint;
    private String alightingPoint;

    /**
     * Leaves every reference field null and every numeric field zero until setters or
     * convertToTripProgressBean fill them.
     */
    public TripProgressBean() {

    }

    /**
     * Reads fields in exactly the order and with the same types that writeToParcel wrote them. A
     * Parcel is a plain sequence, so one shifted read misaligns every later field. For example,
     * swapping the latEnd and latStart reads would exchange the two latitudes without any error.
     */
    public TripProgressBean(Parcel in) {
        areaStart = in.readString();
        areaEnd = in.readString();
        driverId = in.readString();
        id = in.readString();
        latEnd = in.readDouble();
        latStart = in.readDouble();
        lngEnd = in.readDouble();
        lngStart = in.readDouble();
        passengerId = in.readString();
        status = in.readString();
        type = in.readString();
        amount = in.readDouble();
        startTime = in.readLong();
        amountPlan = in.readDouble();
        amountPayable = in.readDouble();
        insteadMobile = in.readString();
        insteadName = in.readString();
        foundTime = in.readLong();
        amountDriverPayable = in.readString();
        businessType = in.readString();
        driverNick = in.readString();
        passengerMobile = in.readString();
        amountCoupon = in.readString();
        amountPaid = in.readString();
        carNo = in.readString();
        driverMobile = in.readString();
        passengerNick = in.readString();
        model = in.readString();
        passengerAvatar = in.readString();
        carId = in.readString();
        driverAvatar = in.readString();
        driverName = in.readString();
        carColor = in.readString();
        carBrand = in.readString();
        planTime = in.readString();
        flightNo = in.readString();
        flightDep = in.readString();
        flightArr = in.readString();
        flightState = in.readString();
        flightArrTimeReadyDate = in.readString();
        header = in.readString();
        useTime = in.readString();
        createTime = in.readString();
        // carpoolFlag is the only int in the stream, and it sits between createTime and
        // chargeForTrouble on both the read and write side.
        carpoolFlag = in.readInt();
        chargeForTrouble = in.readString();
        changeTicket = in.readString();
        boardingPoint = in.readString();
        alightingPoint = in.readString();
    }

    /**
     * The platform rebuilds instances from a Parcel through this public static field, which
     * Android looks up by the name CREATOR.
     */
    public static final Creator<TripProgressBean> CREATOR = new Creator<TripProgressBean>() {
        @Override
        public TripProgressBean createFromParcel(Parcel in) {
            return new TripProgressBean(in);
        }

        @Override
        public TripProgressBean[] newArray(int size) {
            return new TripProgressBean[size];
        }
    };

    /**
     * Copies values from an order detail onto this instance and returns this, so new
     * TripProgressBean().convertToTripProgressBean(detail) builds one in a single expression.
     * Fields it never assigns keep whatever this object already held. These are passengerId,
     * insteadMobile, insteadName, foundTime, amountDriverPayable, passengerNick and model.
     */
    public TripProgressBean convertToTripProgressBean(OrderDetailBean bean) {
        setAreaStart(bean.getAreaStart());
        setAreaEnd(bean.getAreaEnd());
        setId(bean.getId());
        setLatEnd(bean.getLatEnd());
        setLatStart(bean.getLatStart());
        setLngEnd(bean.getLngEnd());
        setLngStart(bean.getLngStart());
        setStatus(bean.getStatus());
        setType(bean.getType());
        setAmount(bean.getAmount());
        setStartTime(bean.getStartTime());
        // The order detail supplies these two amounts as strings, which are parsed here, so
        // "12.50" becomes 12.5. Null throws NullPointerException and other text throws
        // NumberFormatException, ending the copy partway with the earlier fields already set.
        setAmountPlan(Double.parseDouble(bean.getAmountPlan()));
        setAmountPayable(Double.parseDouble(bean.getAmountPayable()));
        setBusinessType(bean.getBusinessType());
        setDriverNick(bean.getDriverNick());
        setPassengerMobile(bean.getPassengerMobile());
        setAmountCoupon(bean.getAmountCoupon());
        setAmountPaid(bean.getAmountPaid());
        setPassengerAvatar(bean.getPassengerAvatar());
        // For order type "31", the planned time comes from the flight arrival-ready date instead
        // of the plan time. For those orders planTime and flightArrTimeReadyDate end up with the
        // same value.
        if ("31".equals(bean.getType())) {
            setPlanTime(bean.getFlightArrTimeReadyDate());
        } else {
            setPlanTime(bean.getPlanTime());
        }
        setFlightNo(bean.getFlightNo());
        setFlightDep(bean.getFlightDep());
        setFlightArr(bean.getFlightArr());
        setFlightState(bean.getFlightState());
        setFlightArrTimeReadyDate(bean.getFlightArrTimeReadyDate());
        setHeader(bean.getHeader());
        setUseTime(bean.getUseTime());
        setDriverId(bean.getDriverId());
        setDriverAvatar(bean.getDriverAvatar());
        // Driver mobile and driver name are each set from their own order detail values.
        setDriverMobile(bean.getDriverMobile());
        setDriverNick(bean.getDriverNick());
        setDriverName(bean.getDriverName());
        setCarId(bean.getCarId());
        setCarBrand(bean.getCarBrand());
        setCarColor(bean.getCarColor());
        setCarNo(bean.getCarNo());
        setCreateTime(bean.getCreateTime());

        // The carpool flag and the boarding and alighting points are copied last, and the method
        // then returns this same instance rather than a new one.
        setCarpoolFlag(bean.getCarpoolFlag());
        setChangeTicket(bean.getChangeTicket());
        setChargeForTrouble(bean.getChargeForTrouble());
        setBoardingPoint(bean.getBoardingPoint());
        setAlightingPoint(bean.getAlightingPoint());
        return this;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Copied straight from the order detail in convertToTripProgressBean, with no parsing.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Parsed from a string in convertToTripProgressBean, so a source value of "12.50" comes back
     * as 12.5.
     */
    public double getAmountPlan() {
        return amountPlan;
    }

    public void setAmountPlan(double amountPlan) {
        this.amountPlan = amountPlan;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getInsteadMobile() {
        return insteadMobile;
    }

    public void setInsteadMobile(String insteadMobile) {
        this.insteadMobile = insteadMobile;
    }

    public String getInsteadName() {
        return insteadName;
    }

    public void setInsteadName(String insteadName) {
        this.insteadName = insteadName;
    }

    public long getFoundTime() {
        return foundTime;
    }

    public void setFoundTime(long foundTime) {
        this.foundTime = foundTime;
    }

    public String getAmountDriverPayable() {
        return amountDriverPayable;
    }

    public void setAmountDriverPayable(String amountDriverPayable) {
        this.amountDriverPayable = amountDriverPayable;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getDriverNick() {
        return driverNick;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    /**
     * Kept as the string the order detail supplied; nothing in this class parses it.
     */
    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getPassengerNick() {
        return passengerNick;
    }

    public void setPassengerNick(String passengerNick) {
        this.passengerNick = passengerNick;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    /**
     * After convertToTripProgressBean on a type "31" order, this returns the flight arrival-ready
     * date instead of the detail's plan time.
     */
    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public String getFlightState() {
        return flightState;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns 0 when never set, since the int field has no other initial value.
     */
    public int getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(int carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    public String getChangeTicket() {
        return changeTicket;
    }

    public void setChangeTicket(String changeTicket) {
        this.changeTicket = changeTicket;
    }

    public String getChargeForTrouble() {
        return chargeForTrouble;
    }

    public void setChargeForTrouble(String chargeForTrouble) {
        this.chargeForTrouble = chargeForTrouble;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public String getAlightingPoint() {
        return alightingPoint;
    }

    public void setAlightingPoint(String alightingPoint) {
        this.alightingPoint = alightingPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaStart);
        dest.writeString(areaEnd);
        dest.writeString(driverId);
        dest.writeString(id);
        dest.writeDouble(latEnd);
        dest.writeDouble(latStart);
        dest.writeDouble(lngEnd);
        dest.writeDouble(lngStart);
        dest.writeString(passengerId);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeDouble(amount);
        dest.writeLong(startTime);
        dest.writeDouble(amountPlan);
        dest.writeDouble(amountPayable);
        dest.writeString(insteadMobile);
        dest.writeString(insteadName);
        dest.writeLong(foundTime);
        dest.writeString(amountDriverPayable);
        dest.writeString(businessType);
        dest.writeString(driverNick);
        dest.writeString(passengerMobile);
        dest.writeString(amountCoupon);
        dest.writeString(amountPaid);
        dest.writeString(carNo);
        dest.writeString(driverMobile);
        dest.writeString(passengerNick);
        dest.writeString(model);
        dest.writeString(passengerAvatar);
        dest.writeString(carId);
        dest.writeString(driverAvatar);
        dest.writeString(driverName);
        dest.writeString(carColor);
        dest.writeString(carBrand);
        dest.writeString(planTime);
        dest.writeString(flightNo);
        dest.writeString(flightDep);
        dest.writeString(flightArr);
        dest.writeString(flightState);
        dest.writeString(flightArrTimeReadyDate);
        dest.writeString(header);
        dest.writeString(useTime);
        dest.writeString(createTime);
        // Written as an int to match the readInt call in the Parcel constructor.
        dest.writeInt(carpoolFlag);
        // chargeForTrouble comes before changeTicket here and in the constructor, so the two
        // strings do not swap on the way back.
        dest.writeString(chargeForTrouble);
        dest.writeString(changeTicket);
        dest.writeString(boardingPoint);
        dest.writeString(alightingPoint);
    }
}
