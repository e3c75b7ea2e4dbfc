/*
 * Retrofit definitions for looking up airport and railway station sites by a search keyword. Both
 * calls return the same list-of-sites wrapper.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AirplaneTrainService {
    @GET("trip/common/site/airport")
    Observable<BaseDataBean<List<AirplaneTrainBean>>> getAirplane(@Query("keyword") String keyword);

    /**
     * Same keyword query as the airport lookup, sent to the station path.
     */
    @GET("trip/common/site/railwayStation")
    Observable<BaseDataBean<List<AirplaneTrainBean>>> getTrain(@Query("keyword") String keyword);
}
