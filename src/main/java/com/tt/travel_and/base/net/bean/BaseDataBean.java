package com.tt.travel_and.base.net.bean;

import androidx.annotation.Keep;

/**
 * The server's reply envelope: code 200 is success, msg the message shown to the user, data the
 * payload.
 */
@Keep
public class BaseDataBean<T> {
    private int code;
    /**
     * May be null; unwrap then falls back to a default message.
     */
    private String msg;
    /**
     * May be null even with code 200; the upload screen treats that as a failure.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
