/*
 * Holds a reply with code, HTTP code and message, plus a DataBean of five profile strings:
 * picture, phone number, nick name, births and sex. Every field is a plain String stored as given,
 * with no parsing or validation.
 */
package com.tt.travel_and.bean;

/**
 * A member's profile.
 */
public class UserInfoBean {
    private int code;
    private int httpCode;
    private String msg;
    /**
     * Null until setData is called, so getData().getNickName() needs a null check first.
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
        /**
         * Kept as a String, which preserves leading zeros and a plus sign that a numeric type
         * would drop.
         */
        private String phoneNumber;
        private String nickName;
        /**
         * births and sex are strings rather than a date or an enum, so any text, an empty string
         * or null set here comes back unchanged.
         */
        private String births;
        private String sex;

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getBirths() {
            return births;
        }

        public void setBirths(String births) {
            this.births = births;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

    }
}
