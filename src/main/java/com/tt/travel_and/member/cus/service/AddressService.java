/*
 * Declares the Retrofit endpoints for saved addresses and location history. Saving and deleting
 * take a request body built by the caller, listing saved addresses takes no arguments, history is
 * fetched for a latitude and longitude, and history deletion posts with no body. Every response is
 * wrapped in BaseDataBean.
 */
package com.tt.travel_and.member.cus.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.search.bean.AdjectiveAddressBean;
import com.tt.travel_and.search.bean.RecommendHistoryAddressBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressService {
    //保存常用地址
    @POST("passenger/address/save")
    Observable<BaseDataBean<Object>> saveAddress(@Body RequestBody requestBody);

    //常用地址列表
    @GET("passenger/address/list")
    Observable<BaseDataBean<List<AdjectiveAddressBean>>> getAddress();

    //删除常用地址列表
    @POST("passenger/address/delete")
    Observable<BaseDataBean<Object>> deleteAddress(@Body RequestBody requestBody);

    //获取历史记录地址列表
    @GET("passenger/historyLocation/list")
    Observable<BaseDataBean<RecommendHistoryAddressBean>> getHistoryAddress(@Query("lat") double lat, @Query("lng") double lng);

    //删除历史记录地址列表
    @POST("passenger/historyLocation/delete")
    Observable<BaseDataBean<Object>> deleteHistoryAddress();

}
