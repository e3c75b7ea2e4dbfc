/*
 * Retrofit declaration of the nearby-driver query: a GET with lat and lng query parameters,
 * answered with a list of NearDriverBean inside BaseDataBean.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.main.bean.NearDriverBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QueryNearDriverService {

    @GET("passenger/passenger/queryNearByDriver")
    Observable<BaseDataBean<List<NearDriverBean>>> queryNearByDriver(
            @Query("lat") double lat
            , @Query("lng") double lng);
}
