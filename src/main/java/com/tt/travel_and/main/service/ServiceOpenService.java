/*
 * Retrofit declaration of the open-city lookup: a GET that sends lat and lng as query parameters
 * and returns a list of ServiceOpenBean in BaseDataBean.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.main.bean.ServiceOpenBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceOpenService {

    @GET("trip/common/openCity")
    Observable<BaseDataBean<List<ServiceOpenBean>>> getServiceOpen(
            @Query("lat") double lat,
            @Query("lng") double lng
    );
}
