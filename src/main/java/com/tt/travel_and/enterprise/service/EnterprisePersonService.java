/*
 * Declares one parameterless Retrofit GET endpoint returning a list of MemberBean, the type the
 * presenter hands to EnterprisePersonActivity.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.login.bean.MemberBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EnterprisePersonService {
    //获取部门人员列表
    @GET("passenger/passenger/enterprise/approval")
    Observable<BaseDataBean<List<MemberBean>>> getEnterPrisePerson();
}
