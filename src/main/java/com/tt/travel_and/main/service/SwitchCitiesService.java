/*
 * Declares the open-city list GET to trip/common/openCityList, sending type as a query parameter
 * and yielding a wrapped list of SwitchCitiesBean.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.main.bean.SwitchCitiesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SwitchCitiesService {
    
    @GET("trip/common/openCityList")
    Observable<BaseDataBean<List<SwitchCitiesBean>>> getSwitchCities(@Query("type") String type);

}
