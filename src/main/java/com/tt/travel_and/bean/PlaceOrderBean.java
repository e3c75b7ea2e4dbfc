/*
 * Stores a reply's code, HTTP code and message, plus a DataBean with one long id. Each getter
 * returns exactly what its setter stored.
 */
package com.tt.travel_and.bean;

/**
 * The reply to a new order: its id.
 */
public class PlaceOrderBean {
    private int code;
    private int httpCode;
    private String msg;
    /**
     * Stays null until setData is called, so reading getData().getId() needs a null check first.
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

    public static class DataBean {
        /**
         * Held as a long, so ids beyond the int range still fit; it reads as 0 until set.
         */
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

    }
}
