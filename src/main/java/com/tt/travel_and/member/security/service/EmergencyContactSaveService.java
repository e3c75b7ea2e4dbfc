/*
 * Declares the Retrofit POST that saves a new emergency contact, posting the caller's prebuilt
 * RequestBody as the body.
 */
package com.tt.travel_and.member.security.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmergencyContactSaveService {


    /**
     * 保存紧急联系人
     */
    @POST("passenger/emergencyContact/save")
    Observable<BaseDataBean> getEmergencyContactSave(@Body RequestBody body);

}
