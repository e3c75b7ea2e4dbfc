/*
 * Declares the Retrofit POST endpoint that shares a trip by SMS, sending the given request body
 * and returning the parsed base response.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripMessageShareService {

    /**
     * 短信分享行程
     */
    @POST("passenger/trip/smsShare")
    Observable<BaseDataBean> getTripMessageShare(@Body RequestBody body);
}
