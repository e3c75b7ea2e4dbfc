/*
 * Declares a Retrofit GET for arrival stations that match a keyword within a city code and site
 * id, returning a wrapped list of SearchEntryBean entries.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.SearchEntryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 获取跨城市 == 到达站
 */
public interface IntercityEndCityService {
    @GET("trip/common/arrival")
    Observable<BaseDataBean<List<SearchEntryBean>>> getEndStation(@Query("keyword") String keyword, @Query("cityCode") String cityCode, @Query("siteId") String siteId);
}
