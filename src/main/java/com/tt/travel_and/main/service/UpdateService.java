/*
 * Declares the version-check GET to system/app/version/checkNew, sending os, type and versionNum
 * as query parameters and yielding a wrapped UpdateBean.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.main.bean.UpdateBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateService {
    @GET("system/app/version/checkNew")
    Observable<BaseDataBean<UpdateBean>> update(@Query("os") String os, @Query("type") String type, @Query("versionNum") String versionCode);

}
