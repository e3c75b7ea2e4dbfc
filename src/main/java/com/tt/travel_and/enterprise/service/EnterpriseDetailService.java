package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Endpoint for one travel application, looked up by id sent as a query parameter.
 */
public interface EnterpriseDetailService {
    //获取申请详情
    @GET("passenger/approval/vetting/detail")
    Observable<BaseDataBean<EnterpriseDetailBean>> getEnterPriseDetail(@Query("id") String id);
}
