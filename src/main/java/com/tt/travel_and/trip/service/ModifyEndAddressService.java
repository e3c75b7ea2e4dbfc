package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.EstimatePriceBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//用来修改终点地址的接口
public interface ModifyEndAddressService {

    //采单后修改终点地址
    @POST("/passenger/trip/modifyDestination")
    Observable<BaseDataBean<Object>> modifyEndAddress(@Body RequestBody body);

    //费用预估
    @GET("passenger/trip/estimateAfterTaken")
    Observable<BaseDataBean<EstimatePriceBean>> getEstimatePrice(@Query("orderId") String orderId,
                                                          @Query("endPointName") String endPointName,
                                                          @Query("endPointLat") double endPointLat,
                                                          @Query("endPointLng") double endPointLng);
}
