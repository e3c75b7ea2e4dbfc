/*
 * Wraps a single routeToHome string; the setter stores it unchanged, and it is null by default.
 */
package com.tt.travel_and.bean;

public class RouteToHomeBean {
    private String routeToHome;

    public String getRouteToHome() {
        return routeToHome;
    }

    public void setRouteToHome(String routeToHome) {
        this.routeToHome = routeToHome;
    }
}
