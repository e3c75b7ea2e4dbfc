package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CheckToCancelBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks whether an order can be cancelled freely (code 5) or only with the server's warning
 * (code 6, text in value).
 */
public interface CheckToCancelService {
    // 取消前校验
    @GET("passenger/trip/checkCancel")
    Observable<BaseDataBean<CheckToCancelBean>> getCheckToCancel(@Query("orderId") String orderId);
}
