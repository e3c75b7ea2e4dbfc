/*
 * Declares a Retrofit POST that sends a caller-built request body to the add-passenger endpoint
 * and returns the response wrapped in BaseDataBean.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddPassengerService {
    @POST("passenger/intercity/addPassenger")
    Observable<BaseDataBean<Object>> addPassenger(@Body RequestBody body);
}
