/*
 * Declares a parameterless Retrofit GET for the intercity passenger list, returned as a wrapped
 * list of IntercityPassengerBean.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 获取跨城市乘车人列表
 */
public interface QueryIntercityPassengerListService {
    @GET("passenger/intercity/passengerList")
    Observable<BaseDataBean<List<IntercityPassengerBean>>> getIntercityPassengerList();
}
