/*
 * Declares a Retrofit GET for the details of one schedule, identified by schedule, start and end
 * ids, returned as a wrapped IntercitySchedulesDetailsBean.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能描述:查询班次详情
 */

public interface QuerySchedulesDetailsService {
    @GET("passenger/intercity/schedulesDetails")
    Observable<BaseDataBean<IntercitySchedulesDetailsBean>> getSchedulesDetails(@Query("schedulesId") String schedulesId, @Query("startId") String startId, @Query("endId") String endId);
}
