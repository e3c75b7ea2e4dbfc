/*
 * Declares the Retrofit POST that creates a trip from a caller-built request body, answering with
 * a CreateSucBean.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CreateSucBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripCallService {

    //叫车
    @POST("passenger/trip/create")
    Observable<BaseDataBean<CreateSucBean>> createTrip(@Body RequestBody body);

}
