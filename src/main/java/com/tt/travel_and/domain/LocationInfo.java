/*
 * Plain data holder for one search-history place: its city, district, the key searched, and a
 * position kept both as latitude and longitude strings and as a map LatLng.
 */
package com.tt.travel_and.domain;

import com.baidu.mapapi.model.LatLng;

/**
 * A place of the search history (table location of location.db).
 */
public class LocationInfo {
    private String id;
    private String city;
    private String district;
    private String key;
    /**
     * Coordinates are kept as text, and the two forms are independent: setLatitude and
     * setLongitude leave pt unchanged, and setPt leaves them unchanged, so a caller that reads
     * both forms must set both.
     */
    private String latitude;
    private String longitude;
    private LatLng pt;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public LatLng getPt() { return pt; }

    public void setPt(LatLng pt) { this.pt = pt; }
}
