/*
 * Holds two mutable strings, address and selectPosi, which are set and read directly; both are
 * null until their setters run.
 */
package com.tt.travel_and.bean;

public class EventEditCompany {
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
