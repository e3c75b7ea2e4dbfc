package com.tt.travel_and.member.login.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: 修改密码
 */
public interface PwdService {

    /**
     * 修改登陆密码
     */
    @POST("passenger/personal/changePassword")
    Observable<BaseDataBean<Object>> changePwd(@Body RequestBody requestBody);

    /**
     * 忘记登陆密码
     */
    @POST("passenger/account/forgetPwd")
    Observable<BaseDataBean<Object>> forgetPwd(@Body RequestBody requestBody);

    /**
     * 修改手机号
     */
    @POST("passenger/personal/changeMobile")
    Observable<BaseDataBean<Object>> changPhone(@Body RequestBody requestBody);
}
