package com.tt.travel_and.bean;

/**
 * The reply to a request for an SMS code: code "200" sent, "300" already registered, "500" failed.
 */
public class VerificationBean {
    /**
     * Compare with equals, since the codes are strings such as "200", not ints.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
