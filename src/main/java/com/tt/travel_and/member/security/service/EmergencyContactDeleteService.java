/*
 * Declares the Retrofit POST that deletes one emergency contact, with the contact id placed into
 * the URL path.
 */
package com.tt.travel_and.member.security.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EmergencyContactDeleteService {


    /**
     * 删除单个紧急联系人
     */
    @POST("passenger/emergencyContact/delete/{id}")
    Observable<BaseDataBean> getEmergencyContactDelete(@Path("id") String id);

}
