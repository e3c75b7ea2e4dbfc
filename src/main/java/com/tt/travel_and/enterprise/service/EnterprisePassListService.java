/*
 * Declares one parameterless Retrofit GET endpoint that returns the passed applications as a plain
 * list of EnterpriseDetailBean.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EnterprisePassListService {

    @GET("passenger/approval/vetting/passed")
    Observable<BaseDataBean<List<EnterpriseDetailBean>>> getEnterPassList();

}
