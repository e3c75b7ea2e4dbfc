/*
 * One row of the trip list as parsed from the server. Every field is a String, status included, so
 * screens compare the status with string codes such as "1100". Only status has a setter, which
 * lets `OrderListActivity` apply an `OrderStateEvent` to a listed trip in place.
 */
package com.tt.travel_and.member.order.bean;

import androidx.annotation.Keep;

/**
 * One trip of the passenger's trip list.
 */
@Keep
public class OrderBean {
    private String id;
    private String type;//订单类型
    private String businessType;//业务类型
    /**
     * `OrderListActivity` switches on this code to choose between the live trip screen and the
     * order detail. A null value there throws.
     */
    private String status;//订单状态
    private String startCarYard;//出发车场
    private String endCarYard;//到达车场
    private String numberOfSeats;//座位数
    private String boardingPoint;//上车点
    private String alightingPoint;//下车点
    private String areaStart;//出发地
    private String areaEnd;//目的地
    private String createTime;//创建时间

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public String getEndCarYard() {
        return endCarYard;
    }

    public String getNumberOfSeats() {
        return numberOfSeats;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public String getAlightingPoint() {
        return alightingPoint;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getCreateTime() {
        return createTime;
    }
}
