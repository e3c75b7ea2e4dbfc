/*
 * Carries just three reply fields: code, httpCode and msg. Nothing is validated, so any int or
 * string set here, null included, is returned unchanged.
 */
package com.tt.travel_and.bean;

/**
 * The reply to an order state change.
 */
public class ChangeStateBean {
    private int code;
    private int httpCode;
    private String msg;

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

}
