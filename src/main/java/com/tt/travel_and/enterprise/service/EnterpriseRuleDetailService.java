/*
 * Declares one Retrofit GET endpoint that fetches a rule by the id query parameter and returns it
 * as an EnterpriseTypeBean.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EnterpriseRuleDetailService {
    //获取规则
    @GET("passenger/approval/rule/detail")
    Observable<BaseDataBean<EnterpriseTypeBean>> getRuleDetail(@Query("id") String id);
}
