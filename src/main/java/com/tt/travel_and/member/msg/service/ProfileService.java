package com.tt.travel_and.member.msg.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: 个人资料
 */
public interface ProfileService {

    /**
     * 修改头像 (body: url of the uploaded picture)
     */
    @POST("passenger/personal/updateAvatar")
    Observable<BaseDataBean<Object>> uploadProfile(@Body RequestBody requestBody);
}
