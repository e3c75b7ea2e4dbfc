/*
 * Pairs an address string with a selectPosi string; setters store values unchecked, and getters
 * return them, or null if unset.
 */
package com.tt.travel_and.bean;

public class EventEditHome {
    private String address;
    private String selectPosi;

    public String getSelectPosi() {
        return selectPosi;
    }

    public void setSelectPosi(String selectPosi) {
        this.selectPosi = selectPosi;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
