/*
 * Holds one flight returned by the flight query. FlightSelectionAdapter shows its number,
 * airports, status and planned times in the choice list. AirportPickupFragment keeps the chosen
 * flight and reads its number and planned arrival for the order. Every field is kept as a string
 * as received, including the two timestamps, which are parsed only where they are displayed.
 */
package com.tt.travel_and.shuttle.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 航班信息（按航班号与日期查询）
 */
@Keep
public class FlightInfoBean implements Serializable {
    /**
     * Written back into the flight number input when a flight is chosen, and sent as the flightNum
     * extra.
     */
    private String flightNo;              //航班号
    private String flightCompany;         //航空公司
    private String flightDep;             //出发城市
    private String flightArr;             //到达城市
    private String flightDepAirport;      //出发机场
    private String flightArrAirport;      //到达机场
    /**
     * Only the hour and minute part is displayed, through FlightSelectionAdapter.hm.
     */
    private String flightDeptimePlanDate; //计划起飞时间 yyyy-MM-dd HH:mm:ss
    /**
     * Parsed for the arrival time shown on the pickup screen, and also sent unchanged as the
     * flightLandTime extra.
     */
    private String flightArrtimePlanDate; //计划到达时间 yyyy-MM-dd HH:mm:ss
    /**
     * Shown as it is in the result row, with no mapping.
     */
    private String flightState;           //航班状态

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightCompany() {
        return flightCompany;
    }

    public void setFlightCompany(String flightCompany) {
        this.flightCompany = flightCompany;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public String getFlightDepAirport() {
        return flightDepAirport;
    }

    public void setFlightDepAirport(String flightDepAirport) {
        this.flightDepAirport = flightDepAirport;
    }

    public String getFlightArrAirport() {
        return flightArrAirport;
    }

    public void setFlightArrAirport(String flightArrAirport) {
        this.flightArrAirport = flightArrAirport;
    }

    public String getFlightDeptimePlanDate() {
        return flightDeptimePlanDate;
    }

    public void setFlightDeptimePlanDate(String flightDeptimePlanDate) {
        this.flightDeptimePlanDate = flightDeptimePlanDate;
    }

    public String getFlightArrtimePlanDate() {
        return flightArrtimePlanDate;
    }

    public void setFlightArrtimePlanDate(String flightArrtimePlanDate) {
        this.flightArrtimePlanDate = flightArrtimePlanDate;
    }

    public String getFlightState() {
        return flightState;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }
}
