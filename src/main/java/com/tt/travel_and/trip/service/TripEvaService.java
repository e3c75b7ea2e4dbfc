package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Rates the driver of a finished order (body: orderId, star, appraises).
 */
public interface TripEvaService {
    // 评价订单
    @POST("passenger/trip/appraise")
    Observable<BaseDataBean<Object>> appraiseTrip(@Body RequestBody body);
}
