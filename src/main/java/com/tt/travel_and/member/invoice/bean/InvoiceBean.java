package com.tt.travel_and.member.invoice.bean;

import androidx.annotation.Keep;

import java.math.BigDecimal;

/**
 * A finished trip that can be invoiced, one row of the invoice list.
 */
@Keep
public class InvoiceBean {
    private String id;
    /**
     * BigDecimal, so summing selected trips has no float rounding. For example, 0.1 plus 0.2 gives
     * exactly 0.3.
     */
    private BigDecimal amount;//开票金额
    /**
     * Text. "2" marks an intercity order, which has car yards.
     */
    private String type;//订单类型, 2 城际
    private String startCarYard;//出发车场
    private String endCarYard;//到达车场
    private String boardingPoint;//上车点
    private String alightingPoint;//下车点
    private String areaStart;//出发地
    private String areaEnd;//目的地
    private String time;//行程时间
    /**
     * Local selection state that starts false and is toggled only through setChecked.
     */
    private boolean checked;//not from api, 是否选中

    public String getId() {
        return id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getStartCarYard() {
        return startCarYard;
    }

    public String getEndCarYard() {
        return endCarYard;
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

    public String getTime() {
        return time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
