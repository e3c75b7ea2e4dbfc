/*
 * Declares the Retrofit GET endpoint that lists enterprise approval rule types, returned as an
 * RxJava Observable of a BaseDataBean.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EnterpriseTypeService {
    @GET("passenger/approval/rule/list")
    Observable<BaseDataBean<List<EnterpriseTypeBean>>> getEnterPiseList();
}
