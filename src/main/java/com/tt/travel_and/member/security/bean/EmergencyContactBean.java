/*
 * Holds one passenger's emergency contact: record id, passenger id, mobile number, name and the
 * trip auto-share setting, all kept as strings. It lets Android pass the contact between
 * components through a Parcel. writeToParcel, the Parcel constructor and readFromParcel all handle
 * the fields in one order: id, passengerId, mobile, name, autoShare. A new field must go into all
 * three at the same position.
 */
package com.tt.travel_and.member.security.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class EmergencyContactBean implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild a bean from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<EmergencyContactBean> CREATOR = new Creator<EmergencyContactBean>() {
        @Override
        public EmergencyContactBean createFromParcel(Parcel source) {
            return new EmergencyContactBean(source);
        }

        @Override
        public EmergencyContactBean[] newArray(int size) {
            return new EmergencyContactBean[size];
        }
    };
    /**
     * id : 主键
     */
    private String id;
    /**
     * passengerId : 乘客id
     */
    private String passengerId;
    /**
     * mobile : 手机号
     */
    private String mobile;
    /**
     * name : 姓名
     */
    private String name;
    /**
     * autoShare : 行程自动分享
     */
    private String autoShare;

    public EmergencyContactBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; swapping two reads
     * would silently put a mobile number into name, for example, with no error.
     */
    public EmergencyContactBean(Parcel in) {
        this.id = in.readString();
        this.passengerId = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.autoShare = in.readString();
    }

    public String getAutoShare() {
        return autoShare;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassengerId() {
        return passengerId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Overwrites every field of an existing instance from the parcel, using the same read order as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.passengerId = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.autoShare = in.readString();
    }

    @Override
    public String toString() {
        return "EmergencyContactBean{" +
                "id='" + id + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", autoShare='" + autoShare + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.passengerId);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.autoShare);
    }
}
