/*
 * Declares two Retrofit GET endpoints that return paged lists of EnterpriseDetailBean, one for
 * applications and one for approvals. Each takes the page number and page size as the pageNo and
 * pageSize query parameters.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EnterpriseListService {
    //获取申请流程列表
    @GET("passenger/approval/vetting/page")
    Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseApplyList(@Query("pageNo") int page, @Query("pageSize") int sinze);

    //获取审批流程列表
    @GET("passenger/approval/audit/page")
    Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseAppoveList(@Query("pageNo") int page, @Query("pageSize") int sinze);
}
