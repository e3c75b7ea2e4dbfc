/*
 * Gson-mapped description of one nearby driver, with id, position as lat and lng, heading as a
 * direction string, vehicle colour and model, and an extra list of AMap LatLng points. Gson reads
 * and writes fields by reflection, so @Keep and the explicit @SerializedName keys keep the JSON
 * mapping intact when code is shrunk.
 */
package com.tt.travel_and.main.bean;

import androidx.annotation.Keep;

import com.amap.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class NearDriverBean {

    @SerializedName("direction")
    private String direction;
    @SerializedName("driverId")
    private String driverId;

    private List<LatLng> goLatLng;
    /**
     * Lat and lng are primitive doubles, so a position absent from the JSON stays 0.0 and cannot
     * be told apart from a real zero coordinate.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("vehicleColor")
    private String vehicleColor;
    @SerializedName("vehicleModel")
    private String vehicleModel;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public List<LatLng> getGoLatLng() {
        return goLatLng;
    }

    public void setGoLatLng(List<LatLng> goLatLng) {
        this.goLatLng = goLatLng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }
}
