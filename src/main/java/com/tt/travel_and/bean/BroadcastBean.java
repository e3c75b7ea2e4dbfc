/*
 * Holds one mutable string field, notificate, with no validation; it is null until set.
 */
package com.tt.travel_and.bean;

public class BroadcastBean {
    private String notificate;

    public String getNotificate() {
        return notificate;
    }

    public void setNotificate(String notificate) {
        this.notificate = notificate;
    }
}
