/*
 * Holds one CouponBean in a public field; @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.tt.travel_and.event;

import androidx.annotation.Keep;

import com.tt.travel_and.member.coupon.bean.CouponBean;

@Keep
public class CouponClickEvent {
    public CouponBean couponBean;
}
