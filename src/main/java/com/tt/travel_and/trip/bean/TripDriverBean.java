/*
 * Plain data holder for an order's driver and the driver's vehicle, with one getter and setter per
 * field and a nested Vehicle holder reached through getVehicle. Every value is held as a String,
 * the rating and order count included, so a caller that needs a number must parse it; nothing here
 * validates or converts. @Keep keeps the class and its members through code shrinking, so their
 * names stay as declared.
 */
package com.tt.travel_and.trip.bean;

import androidx.annotation.Keep;

/**
 * The driver of an order (trip driver lookup): nick, sex (for the default avatar), rating, number
 * of orders served, and the vehicle.
 */
@Keep
public class TripDriverBean {
    private String nick;
    private String sex;
    /**
     * Rating kept as text. A null or non-numeric value passes through unchanged.
     */
    private String star;
    /**
     * Order count as text, not an int, so a missing value reads as null rather than 0.
     */
    private String orderNum;
    /**
     * Null until set, so a caller reading the plate or colour must check it first.
     */
    private Vehicle vehicle;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * The driver's vehicle: plate number, colour, brand and model.
     */
    @Keep
    public static class Vehicle {
        /**
         * Every Vehicle field is a String with no default, so each reads as null until its setter
         * runs.
         */
        private String vehicleNumber;
        private String vehicleColor;
        private String brand;
        private String vehicleType;

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
