/*
 * Declares one Retrofit POST endpoint that sends the given request body to the withdraw path and
 * returns a response with an untyped payload.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EnterpriseRevokeService {

    @POST("passenger/approval/vetting/withdraw")
    Observable<BaseDataBean<Object>> revoke(@Body RequestBody body);

}
