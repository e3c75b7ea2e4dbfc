/*
 * Holds a fare-detail reply: status code, HTTP code, message and a DataBean with pay amount, order
 * amount, distance, order minutes, night minutes and pay type. The getters return stored values
 * unchanged, so no fare is computed from distance or minutes here.
 */
package com.tt.travel_and.bean;

/**
 * An order's fare detail.
 */
public class LookDetailBean {
    private int code;
    private int httpCode;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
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
        /**
         * Kept as a String while orderAmount is a double, so comparing the two needs a parse
         * first; for example, Double.parseDouble("23.5") gives 23.5.
         */
        private String payAmount;
        private double orderAmount;
        private double distance;
        private long orderMinutes;
        /**
         * A long count kept apart from orderMinutes. Nothing here checks that it is no larger than
         * orderMinutes, so 30 night minutes on a 20-minute order would be stored as given.
         */
        private long nightMinutes;
        private String payType;

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public long getOrderMinutes() {
            return orderMinutes;
        }

        public void setOrderMinutes(long orderMinutes) {
            this.orderMinutes = orderMinutes;
        }

        public long getNightMinutes() {
            return nightMinutes;
        }

        public void setNightMinutes(long nightMinutes) {
            this.nightMinutes = nightMinutes;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

    }
}
