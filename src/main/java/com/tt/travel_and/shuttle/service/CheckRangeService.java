/*
 * Retrofit definition of the shuttle estimate call. It posts a request body built by the caller
 * and returns a trip check bean.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripCheckBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckRangeService {
    @POST("passenger/trip/shuttleEstimate")
    Observable<BaseDataBean<TripCheckBean>> getCheckRange(@Body RequestBody requestBody);
}
