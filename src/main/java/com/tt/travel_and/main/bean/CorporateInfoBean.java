/*
 * Serializable holder for an enterprise name, an inEnterpriseUser value and a passenger name,
 * exposed through plain getters and setters. @Keep stops code shrinking from removing or renaming
 * the class, so its serialized form stays stable.
 */
package com.tt.travel_and.main.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CorporateInfoBean implements Serializable {

    private String enterpriseName;
    private String inEnterpriseUser;
    private String passengerName;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getInEnterpriseUser() {
        return inEnterpriseUser;
    }

    public void setInEnterpriseUser(String inEnterpriseUser) {
        this.inEnterpriseUser = inEnterpriseUser;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }
}
