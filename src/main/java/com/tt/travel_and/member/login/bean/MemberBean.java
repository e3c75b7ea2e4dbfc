/*
 * Account data of a member as parsed from the server. It is `Serializable`, which lets it be
 * stored through `TravelSpUtils.putMemberMsg`. Only the avatar and the two password flags have
 * setters, so these are the fields the app can change locally.
 */
package com.tt.travel_and.member.login.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The member's account as the server sends it (also an enterprise's staff entry). hasPassword and
 * warnPassword are "1" or "0".
 */
@Keep
public class MemberBean implements Serializable {
    private String id;
    private String name;
    private String mobile;
    private String avatar;
    private String hasPassword;
    private String warnPassword;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The only setter among the profile fields; `id`, `name` and `mobile` stay as the server sent
     * them.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getWarnPassword() {
        return warnPassword;
    }

    public void setWarnPassword(String warnPassword) {
        this.warnPassword = warnPassword;
    }
}
