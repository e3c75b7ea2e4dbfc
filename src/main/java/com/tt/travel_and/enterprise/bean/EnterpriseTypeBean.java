package com.tt.travel_and.enterprise.bean;

import androidx.annotation.Keep;

/**
 * An enterprise approval rule (用车规则): the rule list and a rule's detail.
 */
@Keep
public class EnterpriseTypeBean {
    /**
     * Not Serializable, unlike EnterpriseDetailBean, so it can't be put into an Intent the same
     * way. All values are text and have no setters.
     */
    private String id;
    private String name;
    private String useCity;
    private String useTime;
    private String carModel;
    /** how many trips an application allows */
    private String useNum;
    private String usePlace;
    private String approvalProcess;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUseCity() {
        return useCity;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getUseNum() {
        return useNum;
    }

    public String getUsePlace() {
        return usePlace;
    }

    public String getApprovalProcess() {
        return approvalProcess;
    }
}
