/*
 * Declares the Retrofit POST that confirms a face-to-face order from a caller-built body, with a
 * CreateSucBean in the reply.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CreateSucBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripCallFace2FaceService {

    //面对面叫车
    @POST("passenger/trip/FTF/confirmOrder")
    Observable<BaseDataBean<CreateSucBean>> createFace2FaceTrip(@Body RequestBody body);

}
