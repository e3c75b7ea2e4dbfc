package com.tt.travel_and.pay.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Event: the outcome of a payment. payType 0 is Alipay (with its result), 1 is WeChat (with the
 * SDK response); paySuc tells whether it was paid.
 */
public class PayResponseBean {
    /**
     * Only the member matching payType is set: payResultBean for 0, baseResp for 1. The other
     * stays null.
     */
    private PayResultBean payResultBean;
    private BaseResp baseResp;
    private int payType;
    /**
     * Defaults to false, so an outcome posted without setting it reads as not paid.
     */
    private boolean paySuc;

    public PayResultBean getPayResultBean() {
        return payResultBean;
    }

    public void setPayResultBean(PayResultBean payResultBean) {
        this.payResultBean = payResultBean;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }

    public void setBaseResp(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isPaySuc() {
        return paySuc;
    }

    public void setPaySuc(boolean paySuc) {
        this.paySuc = paySuc;
    }
}
