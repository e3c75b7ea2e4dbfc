/*
 * Carries a chosen place across screens as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. latLonPoint goes behind a presence byte, and
 * history and current go as one byte each. subPoiItems is never written, so a copy rebuilt from a
 * Parcel has it null.
 */
package com.tt.travel_and.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.List;

/**
 * A place picked for a trip: its title (address), the line under it (subaddress), city, codes and
 * position. The sub-POIs only serve the search list and are not passed on in an Intent.
 */
@Keep
public class AddressBean implements Parcelable {
    private String address;
    private String subaddress;
    private String city;
    private String citycode;
    private String adCode;
    private double latitude;
    private double longitude;
    /**
     * Kept separately from latitude and longitude. Both are parcelled, and nothing here keeps them
     * in step.
     */
    private LatLonPoint latLonPoint;
    private int distance;
    /**
     * The transient keyword also keeps this list out of Java serialization. It is only set through
     * setSubPoiItems.
     */
    private transient List<SubPoiItem> subPoiItems;
    private boolean history;
    private boolean current;

    public AddressBean() {
    }

    /**
     * Reads must mirror writeToParcel step by step. If a field is added to one side only, every
     * value after it is read from the wrong bytes.
     */
    protected AddressBean(Parcel in) {
        address = in.readString();
        subaddress = in.readString();
        city = in.readString();
        citycode = in.readString();
        adCode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // A 0 byte means no point was written, so no doubles follow and latLonPoint stays null.
        if (in.readByte() != 0) {
            latLonPoint = new LatLonPoint(in.readDouble(), in.readDouble());
        }
        distance = in.readInt();
        history = in.readByte() != 0;
        current = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(subaddress);
        dest.writeString(city);
        dest.writeString(citycode);
        dest.writeString(adCode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // The flag lets a null point round-trip: null writes only 0, while a point writes 1
        // followed by its latitude and longitude.
        dest.writeByte((byte) (latLonPoint == null ? 0 : 1));
        if (latLonPoint != null) {
            dest.writeDouble(latLonPoint.getLatitude());
            dest.writeDouble(latLonPoint.getLongitude());
        }
        dest.writeInt(distance);
        // Each boolean is written as one byte, 1 for true and 0 for false, to match the != 0
        // checks on read.
        dest.writeByte((byte) (history ? 1 : 0));
        dest.writeByte((byte) (current ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild AddressBean from a Parcel and to allocate typed
     * arrays of it.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubaddress() {
        return subaddress;
    }

    public void setSubaddress(String subaddress) {
        this.subaddress = subaddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * This is null once the bean has gone through a Parcel, because the list is never written.
     */
    public List<SubPoiItem> getSubPoiItems() {
        return subPoiItems;
    }

    public void setSubPoiItems(List<SubPoiItem> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
