package com.tt.travel_and.member.login.bean;

import androidx.annotation.Keep;

/**
 * The result of a login (by SMS code or password): the session token, which is then sent as the
 * "token" header to load the member info and is stored as TravelSpUtils.TOKEN.
 */
@Keep
public class LoginBean {
    /**
     * LoginPwdActivity treats a null or empty token as a failed login.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
