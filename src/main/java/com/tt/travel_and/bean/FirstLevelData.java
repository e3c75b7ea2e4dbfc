/*
 * Holds a single name string, which is null until setName is called.
 */
package com.tt.travel_and.bean;

/**
 * A first-level picker row.
 */
public class FirstLevelData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
