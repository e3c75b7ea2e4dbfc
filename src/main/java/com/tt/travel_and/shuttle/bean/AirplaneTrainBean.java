/*
 * Carries one airport or station record between SiteSelectionActivity, the list adapter and the
 * order screen. It implements SideBase so its initial can label the letter sections, and
 * Serializable so it can travel in Intent extras.
 */
package com.tt.travel_and.shuttle.bean;

import androidx.annotation.Keep;

import com.tt.travel_and.base.widget.side.SideBase;

import java.io.Serializable;

/**
 * 机场 / 火车站站点（接送机、接送站的上下车站点）
 */
@Keep
public class AirplaneTrainBean implements SideBase, Serializable {
    private String id;        //站点id
    private String name;      //站点名称
    private String city;      //所在城市
    private String cityCode;  //城市编码
    private String address;   //详细地址
    /**
     * Latitude and longitude are copied into both an AddressBean and a LatLonPoint by
     * ShuttleOrderFragment.openTrip.
     */
    private double lat;
    private double lng;
    private String initial;   //首字母（本地排序用）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    /**
     * SiteSelectionAdapter's letter header shows this value, so the header text is whatever
     * initial holds.
     */
    @Override
    public String getLetterName() {
        return initial;
    }
}
