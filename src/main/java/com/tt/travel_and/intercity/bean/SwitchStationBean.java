/*
 * Represents one selectable city or station entry: city and station codes and names, a province
 * and an initial letter. It implements SideBase, reporting its initial as the letter name, and
 * Parcelable, so it can pass between Android components. The Parcelable half keeps one rule:
 * writeToParcel and the Parcel constructor handle the six strings in the same order.
 */
package com.tt.travel_and.intercity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and.base.widget.side.SideBase;

@Keep
public class SwitchStationBean implements SideBase, Parcelable {

    private String cityCode; //城市编码
    private String stationId; //站点id
    private String stationName;
    private String city;         // 城市名字
    private String province;     // 省份
    private String initial;     // 首字母

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getInitial() {
        return initial;
    }

    /**
     * Returns the same value as getInitial, so an entry whose initial was never set reports a null
     * letter.
     */
    @Override
    public String getLetterName() {
        return initial;
    }

    public String getProvince() {
        return province;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    @Override
    public String toString() {
        // The output starts with the label SwitchCitiesBean and shows only cityCode, stationId,
        // city and initial; stationName and province are left out.
        return "SwitchCitiesBean{" +
                "cityCode='" + cityCode + '\'' +
                ", stationId='" + stationId + '\'' +
                ", city='" + city + '\'' +
                ", initial='" + initial + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors, which is true here because
        // only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is cityCode, stationId, stationName, city, province, initial, and the Parcel
        // constructor must read in exactly this order. If one write were moved, each later read
        // would take its neighbour's value, e.g. stationId would receive the station name.
        dest.writeString(this.cityCode);
        dest.writeString(this.stationId);
        dest.writeString(this.stationName);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.initial);
    }

    /**
     * Leaves every field null; the values come from the setters, or from a Parcel through the
     * constructor below.
     */
    public SwitchStationBean() {
    }

    /**
     * Reads the six strings back in the order writeToParcel wrote them. Any field added later
     * needs a writeString and a readString at the same position in both methods.
     */
    public SwitchStationBean(Parcel in) {
        this.cityCode = in.readString();
        this.stationId = in.readString();
        this.stationName = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.initial = in.readString();
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it rebuilds the object
     * from a Parcel, so the field must keep that name.
     */
    public static final Parcelable.Creator<SwitchStationBean> CREATOR = new Parcelable.Creator<SwitchStationBean>() {
        @Override
        public SwitchStationBean createFromParcel(Parcel source) {
            return new SwitchStationBean(source);
        }

        @Override
        public SwitchStationBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // it unparcels arrays of this type.
            return new SwitchStationBean[size];
        }
    };

}
