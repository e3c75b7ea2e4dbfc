package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripCostBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The fare breakdown of an order.
 */
public interface TripCostDetailService {
    // 费用明细
    @GET("passenger/trip/costDetail")
    Observable<BaseDataBean<TripCostBean>> getCostDetail(@Query("orderId") String orderId);
}
