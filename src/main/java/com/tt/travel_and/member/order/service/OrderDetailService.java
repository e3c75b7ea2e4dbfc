/*
 * Declares the Retrofit GET endpoint passenger/trip/detail, which sends the order id as the
 * orderId query parameter and emits the order detail wrapped in BaseDataBean.
 */
package com.tt.travel_and.member.order.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.order.bean.OrderDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderDetailService {


    /**
     * 订单详情
     */
    @GET("passenger/trip/detail")
    Observable<BaseDataBean<OrderDetailBean>> getOrderDetail(
            @Query("orderId") String orderId
    );

}
