/*
 * Carries three strings, backHome, userUuid and userId, each null until its setter runs. None is
 * checked or parsed, so an empty or null userId is passed on unchanged.
 */
package com.tt.travel_and.bean;

/**
 * EventBus: a member logged in.
 */
public class EventLoginAfterMain {
    private String backHome;
    private String userUuid;
    private String userId;

    public String getBackHome() {
        return backHome;
    }

    public void setBackHome(String backHome) {
        this.backHome = backHome;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
