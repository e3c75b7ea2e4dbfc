/*
 * Declares two Retrofit GET endpoints for the passenger's trip list, both filtered by an integer
 * enterprise query parameter. One returns nearby trips and the other is paged by page and limit;
 * each emits a list of OrderBean wrapped in BaseDataBean.
 */
package com.tt.travel_and.member.order.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.order.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderService {


    /**
     * 获取订单附近
     */
    @GET("passenger/trip/list/near")
    Observable<BaseDataBean<List<OrderBean>>> getOrderNear(
            @Query("enterprise") int enterprise
    );

    /**
     * 获取订全部
     */
    @GET("passenger/trip/list/more")
    Observable<BaseDataBean<List<OrderBean>>> getOrderMore(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("enterprise") int enterprise
    );
}
