/*
 * Holds a reply with a numeric code, an HTTP code, a message and a nested DataBean that carries a
 * count and an amount. It only stores the values set on it and checks none of them.
 */
package com.tt.travel_and.bean;

/**
 * A driver's order count.
 */
public class OrderNumBean {
    private int code;
    private int httpCode;
    private String msg;
    /**
     * Stays null until setData is called, so a caller must check it before reading
     * getData().getOrderTotal().
     */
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

    /**
     * orderTotal is an int and orderAmount is a double, and both read as 0 until they are set.
     */
    public static class DataBean {
        private int orderTotal;
        private double orderAmount;

        public int getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(int orderTotal) {
            this.orderTotal = orderTotal;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

    }
}
