package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripCheckBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Estimates a planned trip before it is ordered: distance, arrival time and the price of each
 * car type (body: type, lng/latStart, lng/latEnd, vettingId[, planTime]).
 */
public interface TripCheckService {
    // 行程预估
    @POST("passenger/trip/estimate")
    Observable<BaseDataBean<TripCheckBean>> checkTrip(@Body RequestBody body);
}
