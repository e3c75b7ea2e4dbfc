/*
 * Wraps a reply of code, HTTP code and message, plus a DataBean holding an order's ids, status and
 * type strings, start and end coordinates, amount, and start and end text. The outer getters
 * return the stored objects themselves, so changing the DataBean a caller gets back also changes
 * what this bean holds. No method checks or converts a value.
 */
package com.tt.travel_and.bean;

/**
 * An order's detail.
 */
public class ReceivableBean {
    private int code;
    /**
     * Unlike the other numeric fields, this is a boxed Integer, so getHttpCode() can return null,
     * and unboxing that null into an int throws a NullPointerException.
     */
    private Integer httpCode;
    private String msg;
    /**
     * Null until setData is called.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Integer getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(Integer httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private long driverId;
        private long vehicleId;
        /**
         * orderStatus and orderType are kept as plain strings with no parsing, so any value set
         * comes back unchanged, null included.
         */
        private String orderStatus;
        private String orderType;
        /**
         * All four coordinates are doubles that default to 0.0, so an unset point reads as 0.0,
         * 0.0 rather than as missing.
         */
        private double startLat;
        private double startLon;
        private double endLat;
        private double endLon;
        /**
         * A double, so sums of amounts can carry binary rounding error; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double orderAmount;
        private String orderStart;
        private String orderEnd;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getDriverId() {
            return driverId;
        }

        public void setDriverId(long driverId) {
            this.driverId = driverId;
        }

        public long getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(long vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public double getStartLat() {
            return startLat;
        }

        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public double getStartLon() {
            return startLon;
        }

        public void setStartLon(double startLon) {
            this.startLon = startLon;
        }

        public double getEndLat() {
            return endLat;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public double getEndLon() {
            return endLon;
        }

        public void setEndLon(double endLon) {
            this.endLon = endLon;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderStart() {
            return orderStart;
        }

        public void setOrderStart(String orderStart) {
            this.orderStart = orderStart;
        }

        public String getOrderEnd() {
            return orderEnd;
        }

        public void setOrderEnd(String orderEnd) {
            this.orderEnd = orderEnd;
        }

    }
}
