package com.tt.travel_and.enterprise.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * An enterprise travel application (用车申请) as the approval endpoints send it: the list rows,
 * the detail, and the approved application a car is ordered for (put into Intents as "msg").
 */
@Keep
public class EnterpriseDetailBean implements Serializable {
    /**
     * There are no setters, so every value comes from the reply as text, including the codes and
     * coordinates.
     */
    private String id;
    /** the rule (EnterpriseTypeBean) the application is made under */
    private String ruleId;
    private String ruleName;
    /** "0" 审批中, "1" 已通过, "2" 已驳回, "3" 已撤回 */
    private String status;
    /** "1": only for the applicant (no ordering for someone else) */
    private String person;
    /** "1": immediate trips only (no booking) */
    private String mode;
    /**
     * Shown as sent, with no formatting, in both list rows.
     */
    private String useTime;
    private String useStartAreaName;
    /**
     * Coordinates are text and must be parsed before any use as numbers. The same applies to the
     * end point below.
     */
    private String useStartAreaAxisLat;
    private String useStartAreaAxisLng;
    private String useEndAreaName;
    private String useEndAreaAxisLat;
    private String useEndAreaAxisLng;
    /** the applicant */
    private String passengerName;
    private String passengerMobile;
    /** the reason given */
    private String remark;
    /**
     * Not shown in the list rows.
     */
    private String approverName;
    /**
     * Shown only in the apply and approve rows.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getStatus() {
        return status;
    }

    public String getPerson() {
        return person;
    }

    public String getMode() {
        return mode;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getUseStartAreaName() {
        return useStartAreaName;
    }

    public String getUseStartAreaAxisLat() {
        return useStartAreaAxisLat;
    }

    public String getUseStartAreaAxisLng() {
        return useStartAreaAxisLng;
    }

    public String getUseEndAreaName() {
        return useEndAreaName;
    }

    public String getUseEndAreaAxisLat() {
        return useEndAreaAxisLat;
    }

    public String getUseEndAreaAxisLng() {
        return useEndAreaAxisLng;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
