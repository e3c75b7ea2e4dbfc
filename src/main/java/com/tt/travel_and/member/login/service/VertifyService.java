/*
 * Declares a single POST to message/sms/sendCodeSms that sends an SMS code, taking a prebuilt
 * RequestBody.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VertifyService {
    @POST("message/sms/sendCodeSms")
    Observable<BaseDataBean<Object>> getLoginCode(@Body RequestBody body);
}
