/*
 * Declares the Retrofit POST endpoint that logs off the passenger account, sending no body.
 */
package com.tt.travel_and.member.cus.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface CancelService {

    //注销
    @POST("passenger/account/logoff")
    Observable<BaseDataBean<Object>> loginOff();
}
