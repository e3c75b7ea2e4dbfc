/*
 * Retrofit declaration of a parameterless GET that returns a CorporateInfoBean wrapped in
 * BaseDataBean.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.main.bean.CorporateInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface EnterpriseAccountService {

    @GET("passenger/account/inEnterpriseUser")
    Observable<BaseDataBean<CorporateInfoBean>> getEnterPise();
}
