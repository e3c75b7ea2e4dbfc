/*
 * Declares the Retrofit GET endpoint for the user's own coupons, paged by pageNo and pageSize and
 * filtered by a type string, all sent as query parameters.
 */
package com.tt.travel_and.member.coupon.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.member.coupon.bean.CouponBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyCouponsService {
    //获取我的优惠券
    @GET("passenger/passenger/coupon/myself")
    Observable<BaseDataBean<BasePageBean<CouponBean>>> getMySelfCoupon(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") String type);

}
