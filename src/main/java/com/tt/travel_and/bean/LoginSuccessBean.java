/*
 * Holds a login reply in three levels: the outer status code, HTTP code and message; a DataBean
 * holding one UserInfoBean; and that UserInfoBean, with the member's id, enable flag, picture,
 * phone, sex, status, uuid, births, user name and nickname. Reaching the member takes
 * getData().getUserInfo(), and either step returns null when unset. Every member is a plain getter
 * or setter with no checks.
 */
package com.tt.travel_and.bean;

/**
 * The login reply: the member in data.userInfo.
 */
public class LoginSuccessBean {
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
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            /**
             * A numeric id stored as a long. It reads as 0 when never set, which cannot be told
             * apart from an id of 0.
             */
            private long id;
            /**
             * An int with no named values in this class, so what each number means is not defined
             * here. An unset value reads as 0.
             */
            private int enable;
            private String userPicture;
            private String phoneNumber;
            private String sex;
            /**
             * Kept as free text, unlike enable, which is an int; no mapping between the two exists
             * here.
             */
            private String status;
            /**
             * Stored separately from the numeric id, and nothing in this class ties one to the
             * other.
             */
            private String uuid;
            /**
             * A string, not a date type, so no parsing or format check happens here; a caller that
             * needs a date has to parse it.
             */
            private String births;
            private String userName;
            private String nickName;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getBirths() {
                return births;
            }

            public void setBirths(String births) {
                this.births = births;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

        }
    }
}
