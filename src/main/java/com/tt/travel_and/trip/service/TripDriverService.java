package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripDriverBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The driver (and vehicle) serving an order.
 */
public interface TripDriverService {
    // 司机信息
    @GET("passenger/trip/driver")
    Observable<BaseDataBean<TripDriverBean>> getTripDriverMsg(@Query("orderId") String orderId);
}
