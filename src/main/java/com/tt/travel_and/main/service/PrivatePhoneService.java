/*
 * Retrofit declaration of a POST that sends the given RequestBody unchanged as the request body
 * and returns a PrivatePhoneBean.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.main.bean.PrivatePhoneBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PrivatePhoneService {

    @POST("trip/common/obtainPrivacyNumber")
    Observable<BaseDataBean<PrivatePhoneBean>> getPrivatePhone(
            @Body RequestBody body
    );
}
