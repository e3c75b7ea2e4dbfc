/*
 * Holds a reply whose code is a String, unlike the int code of the sibling beans, together with an
 * HTTP code, a message, and a list of DataBean entries that each hold one picture string.
 */
package com.tt.travel_and.bean;

import java.util.List;

/**
 * The reply to an avatar upload: the stored pictures.
 */
public class UpLoadInfoBean {
    private String code;
    private int httpCode;
    private String msg;
    /**
     * Null until set, and getData returns the stored list itself, so check for a null or empty
     * list before reading its first entry.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String userPicture;

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

    }
}
