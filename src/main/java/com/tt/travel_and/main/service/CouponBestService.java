/*
 * Retrofit declaration of the best-coupon lookup: a GET that sends the two doubles as lat and lng
 * query parameters, answered with one CouponBean.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.coupon.bean.CouponBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponBestService {

    @GET("passenger/passenger/coupon/best")
    Observable<BaseDataBean<CouponBean>> getBestCoupon(
            @Query("lat") double fromLat
            , @Query("lng") double fromLng);
}
