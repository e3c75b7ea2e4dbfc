/*
 * Declares a Retrofit GET that fetches intercity destination cities for an area code sent as the
 * areaCode query parameter, returned as a wrapped list.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.IntercityDestinationBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QueryIntercityCityService {
    /**
     * 功能描述:获取跨城市目的地
     */
    @GET("passenger/intercity/destinationCity")
    Observable<BaseDataBean<List<IntercityDestinationBean>>> getIntercityCity(@Query("areaCode") String areaCode);
}
