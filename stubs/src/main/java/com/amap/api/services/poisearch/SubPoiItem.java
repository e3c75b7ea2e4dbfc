// Stand-in for AMap search SDK's SubPoiItem (not served here): only the members this app calls.
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

/** A part of a place (an entrance, a gate, a terminal) with its own name and position. */
public class SubPoiItem implements Parcelable, Serializable {

    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String subName;

    public SubPoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.subName = title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The short name shown for the sub-place; the title unless set otherwise. */
    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(subName);
    }

    public static final Creator<SubPoiItem> CREATOR = new Creator<SubPoiItem>() {
        @Override
        public SubPoiItem createFromParcel(Parcel in) {
            String poiId = in.readString();
            LatLonPoint point = in.readParcelable(LatLonPoint.class.getClassLoader());
            SubPoiItem item = new SubPoiItem(poiId, point, in.readString(), in.readString());
            item.setSubName(in.readString());
            return item;
        }

        @Override
        public SubPoiItem[] newArray(int size) {
            return new SubPoiItem[size];
        }
    };
}
