/*
 * Declares the Retrofit POST endpoint that uploads the passenger's trip coordinates, sending the
 * order id as a query parameter and the location data as the body.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TripUploadGeoService {
    /**
     * 上报乘客的行程的经纬度
     */
    @POST("passenger/passenger/geo/upload")
    Observable<BaseDataBean<Object>> upLoadPasGeo(@Query("orderId") String orderId, @Body RequestBody body);
}
