package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @description: 登录
 */
public interface LoginService {

    /**
     * 登陆密码登录
     */
    @POST("passenger/account/login")
    Observable<BaseDataBean<LoginBean>> loginForPwd(@Body RequestBody requestBody);

    /**
     * 短信登录
     */
    @POST("passenger/account/smsLogin")
    Observable<BaseDataBean<LoginBean>> loginForCode(@Body RequestBody requestBody);


    /**
     * 登陆密码注册
     */
    @POST("passenger/account/reg")
    Observable<BaseDataBean<LoginBean>> registerForPwd(@Body RequestBody requestBody);

    /**
     * 用户信息
     */
    @GET("passenger/account/info")
    Observable<BaseDataBean<MemberBean>> loginMsg(@Header("token") String token);

    /**
     * 退出登录
     */
    @POST("passenger/account/logout")
    Observable<BaseDataBean<Object>> logout();
}
