/*
 * Holds a reply with a status code, an HTTP code, a message and a nested DataBean describing a
 * person and a car. Every field goes through plain getters and setters with no checks or
 * conversion, so whatever is set, null included, comes back unchanged.
 */
package com.tt.travel_and.bean;

/**
 * The driver of a finished order.
 */
public class AlreadyPayBean {
    private int code;
    private int httpCode;
    private String msg;
    /**
     * Stays null until setData is called, so a call such as getData().getUserName() on an unset
     * instance throws a NullPointerException.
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
        private String userPicture;
        private String userName;
        private String phoneNumber;
        private String carNo;
        /**
         * Kept as a double with no range check. An unset score reads as 0.0, which looks the same
         * as a real zero.
         */
        private double score;

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

    }
}
