/*
 * Declares the Retrofit GET that fetches the amount for an order, with detail sent as an integer
 * query parameter.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripAmountBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TripAmountService {

    //查金额
    @GET("passenger/trip/amount")
    Observable<BaseDataBean<TripAmountBean>> getAmount(@Query("orderId") String orderId, @Query("detail") int detail);

}
