/*
 * Declares a Retrofit GET for departure stations filtered by keyword near a longitude and
 * latitude. lng and lat are primitives, so they are always sent.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.IntercityStartStationBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 获取跨城市 - 出发地
 */
public interface IntercityStartCityService {
    @GET("trip/common/departure")
    Observable<BaseDataBean<IntercityStartStationBean>> getStartStation(@Query("keyword") String keyword, @Query("lng") double lng, @Query("lat") double lat);
}
