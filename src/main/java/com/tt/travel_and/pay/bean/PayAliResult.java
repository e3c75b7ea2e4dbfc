package com.tt.travel_and.pay.bean;

import androidx.annotation.Keep;

/**
 * The Alipay order string of a unified order; zeroOrder is set when nothing is left to pay.
 */
@Keep
public class PayAliResult {
    /**
     * Both values are kept as strings as received. Check zeroOrder first, since a zero order needs
     * no Alipay call.
     */
    private String zeroOrder;
    private String orderStr;

    public String getZeroOrder() {
        return zeroOrder;
    }

    public void setZeroOrder(String zeroOrder) {
        this.zeroOrder = zeroOrder;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
