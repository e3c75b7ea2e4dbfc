/*
 * Declares the Retrofit POST endpoint for leaving enterprise travel, taking no arguments and
 * returning a BaseDataBean.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface QuitCorporateTravelService {
    @POST("passenger/account/exitEnterprise")
    Observable<BaseDataBean> getQuitCorporateTravel();
}
