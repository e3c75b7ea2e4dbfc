/*
 * A saved invoice header whose fields are all strings. It is Parcelable so the header picker can
 * hand it to InvoiceHeaderActivity in an Intent. The Parcel constructor and writeToParcel handle
 * the same ten fields in the same order; a field added to one has to go into the other at the same
 * place, or every value after it shifts. The class has no setters, so only the Parcel constructor
 * in this class fills the fields.
 */
package com.tt.travel_and.member.invoice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A saved invoice header. Passed to InvoiceHeaderActivity for editing, and also read back from the
 * last submitted invoice form kept in preferences.
 */
@Keep
public class InvoiceHeaderDetailBean implements Parcelable {
    private String id;
    private String header;//发票抬头
    /**
     * InvoiceHeaderAdapter shows the tax number only when this is "1".
     */
    private String headerType;//1 公司, 2 个人
    private String dutyParagraph;//税号
    private String address;//注册地址
    private String mobile;//注册电话
    private String bank;//开户银行
    private String account;//银行账号
    /**
     * Compared as a string; only "1" marks the default header.
     */
    private String isDefault;//1 默认抬头
    private String email;

    /**
     * Leaves every field null.
     */
    public InvoiceHeaderDetailBean() {
    }

    /**
     * The read order has to match writeToParcel exactly: id, header, headerType, dutyParagraph,
     * address, mobile, bank, account, isDefault, email.
     */
    protected InvoiceHeaderDetailBean(Parcel in) {
        id = in.readString();
        header = in.readString();
        headerType = in.readString();
        dutyParagraph = in.readString();
        address = in.readString();
        mobile = in.readString();
        bank = in.readString();
        account = in.readString();
        isDefault = in.readString();
        email = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the header from an Intent's
     * extras.
     */
    public static final Creator<InvoiceHeaderDetailBean> CREATOR = new Creator<InvoiceHeaderDetailBean>() {
        @Override
        public InvoiceHeaderDetailBean createFromParcel(Parcel in) {
            return new InvoiceHeaderDetailBean(in);
        }

        @Override
        public InvoiceHeaderDetailBean[] newArray(int size) {
            return new InvoiceHeaderDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString takes null, so a header with missing fields such as email still parcels and
        // comes back with those fields null.
        dest.writeString(id);
        dest.writeString(header);
        dest.writeString(headerType);
        dest.writeString(dutyParagraph);
        dest.writeString(address);
        dest.writeString(mobile);
        dest.writeString(bank);
        dest.writeString(account);
        dest.writeString(isDefault);
        dest.writeString(email);
    }

    public String getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaderType() {
        return headerType;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getEmail() {
        return email;
    }
}
