/*
 * Plain data holder for one saved company address: an id, a display name and the address text,
 * each read and written through its own getter and setter.
 */
package com.tt.travel_and.domain;

/**
 * A saved company address.
 */
public class CompanyLocationInfo {
    private String id;
    private String name;
    private String address;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }
}
