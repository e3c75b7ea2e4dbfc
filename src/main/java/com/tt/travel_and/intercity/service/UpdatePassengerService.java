/*
 * Declares the Retrofit POST endpoint that updates a passenger from a raw request body, returning
 * an untyped BaseDataBean.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdatePassengerService {

    @POST("passenger/intercity/updatePassenger")
    Observable<BaseDataBean<Object>> updatePassenger(@Body RequestBody body);

}
