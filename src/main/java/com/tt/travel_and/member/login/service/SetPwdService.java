package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: 设置密码
 */
public interface SetPwdService {

    /**
     * 设置新密码
     */
    @POST("passenger/account/setPassword")
    Observable<BaseDataBean<Object>> setPwd(@Body RequestBody requestBody);
}
