/*
 * City entry carrying a code, a value, a display name and an initial, passed between components as
 * a Parcelable. It supplies its initial to the SideBase interface through getLetterName.
 * writeToParcel and the Parcel constructor must handle the four strings in the same order, and
 * CREATOR is the hook Android uses to rebuild single instances and arrays.
 */
package com.tt.travel_and.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and.base.widget.side.SideBase;

@Keep
public class SwitchCitiesBean implements SideBase, Parcelable {
    private String cityCode;//城市编码
    private String cityValue;
    private String city;
    private String initial; //首字母

    /**
     * Reads in the exact order that writeToParcel writes: cityCode, cityValue, city, initial;
     * reordering either side swaps field values.
     */
    public SwitchCitiesBean(Parcel in) {
        cityCode = in.readString();
        cityValue = in.readString();
        city = in.readString();
        initial = in.readString();
    }

    public SwitchCitiesBean() {
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getInitial() {
        return initial;
    }

    /**
     * Returns the same initial as getInitial, so an entry with a null initial yields null here.
     */
    @Override
    public String getLetterName() {
        return initial;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public String toString() {
        return "SwitchCitiesBean{" +
                "cityCode='" + cityCode + '\'' +
                ", cityValue='" + cityValue + '\'' +
                ", city='" + city + '\'' +
                ", initial='" + initial + '\'' +
                '}';
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityCode);
        dest.writeString(cityValue);
        dest.writeString(city);
        dest.writeString(initial);
    }

    public static final Creator<SwitchCitiesBean> CREATOR = new Creator<SwitchCitiesBean>() {
        @Override
        public SwitchCitiesBean createFromParcel(Parcel in) {
            return new SwitchCitiesBean(in);
        }

        @Override
        public SwitchCitiesBean[] newArray(int size) {
            return new SwitchCitiesBean[size];
        }
    };
}
