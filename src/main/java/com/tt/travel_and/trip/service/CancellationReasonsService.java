package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Records why the passenger cancelled an order (body: tripId, reason).
 */
public interface CancellationReasonsService {
    // 取消原因
    @POST("passenger/trip/cancelReason")
    Observable<BaseDataBean<Object>> getCancellationReasons(@Body RequestBody body);
}
