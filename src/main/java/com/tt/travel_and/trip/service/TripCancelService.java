/*
 * Declares the Retrofit POST that cancels an order from a caller-built body; the reply payload is
 * untyped.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripCancelService {

    //取消订单
    @POST("passenger/trip/cancel")
    Observable<BaseDataBean<Object>> cancelTrip(@Body RequestBody body);

}
