/*
 * Declares the Retrofit endpoints for payment: a GET that fetches a pay token, and two POSTs to
 * the same unified-order path that each send a request-token header with a raw request body.
 */
package com.tt.travel_and.pay.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;
import com.tt.travel_and.pay.bean.PayTokenBean;
import com.tt.travel_and.pay.bean.PayWxResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PayService {


    @GET("passenger/pay/token")
    Observable<BaseDataBean<PayTokenBean>> getPayToke();

    @POST("passenger/pay/unifiedorder")
    Observable<BaseDataBean<PayAliResult>> payForAli(@Header("request-token") String token, @Body RequestBody beanRequestBody);

    /**
     * Uses the same path and header as payForAli; the two methods differ only in the response type
     * the result is parsed into.
     */
    @POST("passenger/pay/unifiedorder")
    Observable<BaseDataBean<PayWxResult>> payForWx(@Header("request-token") String token, @Body RequestBody beanRequestBody);
}
