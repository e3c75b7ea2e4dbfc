/*
 * Declares the Retrofit GET endpoint that fetches the passenger's in-progress orders as a list of
 * TripProgressBean inside the base response.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface TripProgressService {

    /**
     * 获取进行中订单列表
     */
    @GET("passenger/trip/ordering")
    Observable<BaseDataBean<List<TripProgressBean>>> getProgessTripDetail();


}
