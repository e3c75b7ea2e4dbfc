/*
 * A city entry for the picker. It is parcelled as city, code and pinyin in that order. It is
 * indexed through getLetterName, which SideBase requires.
 */
package com.tt.travel_and.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and.base.widget.side.SideBase;

/**
 * A city of the city picker: its name, city code and pinyin; it is indexed under the upper-cased
 * first letter of its pinyin.
 */
@Keep
public class CityBean implements Parcelable, SideBase {
    private String city;
    private String code;
    private String pinyin;

    public CityBean() {
    }

    /**
     * Must read in the order writeToParcel writes: city, code, pinyin.
     */
    protected CityBean(Parcel in) {
        city = in.readString();
        code = in.readString();
        pinyin = in.readString();
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getLetterName() {
        // Null or empty pinyin falls under "#". Otherwise the first character is upper-cased, so
        // "beijing" gives "B".
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(code);
        dest.writeString(pinyin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild CityBean from a Parcel and to allocate typed
     * arrays of it.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
