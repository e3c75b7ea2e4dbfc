/*
 * Carries the name and mobile of the person a ride is ordered for as a Parcelable, so it can go
 * into an Intent. The Parcel constructor reads the two strings in the order writeToParcel writes
 * them.
 */
package com.tt.travel_and.main.sub.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The rider a ride is ordered for: name and mobile, returned by SubCallActivity with code 4610.
 */
@Keep
public class CallMsgBean implements Parcelable {
    private String name;
    private String mobile;

    public CallMsgBean(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    /**
     * Reads name and then mobile, the order writeToParcel writes them; if either side swaps them,
     * the two values trade places without any error.
     */
    protected CallMsgBean(Parcel in) {
        name = in.readString();
        mobile = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * Parcel.
     */
    public static final Creator<CallMsgBean> CREATOR = new Creator<CallMsgBean>() {
        @Override
        public CallMsgBean createFromParcel(Parcel in) {
            return new CallMsgBean(in);
        }

        @Override
        public CallMsgBean[] newArray(int size) {
            return new CallMsgBean[size];
        }
    };
}
