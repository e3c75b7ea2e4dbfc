package com.tt.travel_and.search.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.search.bean.CityBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * Retrofit endpoint listing every city (name, code, pinyin) for the city picker.
 */
public interface CityAreaService {

    /**
     * The path is relative to the Retrofit base URL. The whole city list comes in one response.
     */
    @GET("trip/common/cityArea")
    Observable<BaseDataBean<List<CityBean>>> getCity();
}
