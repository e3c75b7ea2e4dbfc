/*
 * Retrofit definition for fetching flight details by flight number and date, both sent as query
 * parameters.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.shuttle.bean.FlightInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlightInfoService {
    @GET("passenger/air/detail")
    Observable<BaseDataBean<List<FlightInfoBean>>> getFlightInfo(@Query("flightNo") String flightNo, @Query("date") String date);
}
