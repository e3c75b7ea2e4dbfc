/*
 * Declares a Retrofit POST to the intercity order endpoint that sends a raw request body and
 * yields the created order as an IntercityCreateOrderBean.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.IntercityCreateOrderBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 跨城市 创建订单
 */
public interface IntercityCreateOrderService {
    @POST("passenger/intercity/placeOrder")
    Observable<BaseDataBean<IntercityCreateOrderBean>> placeOrder(@Body RequestBody body);
}
