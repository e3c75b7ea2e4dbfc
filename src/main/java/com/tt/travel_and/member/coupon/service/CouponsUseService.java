/*
 * Declares the Retrofit GET endpoint that fetches the coupons usable for one order, with the order
 * id sent as the orderId query parameter.
 */
package com.tt.travel_and.member.coupon.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.coupon.bean.CouponUsageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponsUseService {
    //获取可用优惠券
    @GET("passenger/passenger/coupon/usage")
    Observable<BaseDataBean<CouponUsageBean>> getUsageCoupon(@Query("orderId") String orderId);

}
