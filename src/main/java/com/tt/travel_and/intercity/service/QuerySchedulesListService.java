/*
 * Declares a Retrofit GET for schedules between a start and end city and site on a given date,
 * returned as a wrapped list of IntercitySchedulesBean.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 查询班次数据
 */
public interface QuerySchedulesListService {
    /**
     * Retrofit leaves out any of these five query parameters whose argument is null.
     */
    @GET("passenger/intercity/schedulesData")
    Observable<BaseDataBean<List<IntercitySchedulesBean>>> getSchedulesList(@Query("startCityCode") String startCityCode, @Query("endCityCode") String endCityCode, @Query("startSiteId") String startSiteId, @Query("endSiteId") String endSiteId, @Query("date") String date);
}
