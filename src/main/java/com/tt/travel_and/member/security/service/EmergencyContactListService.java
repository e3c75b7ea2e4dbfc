/*
 * Declares the Retrofit GET that fetches the passenger's emergency contacts, taking no parameters
 * and returning the response wrapper around a list of EmergencyContactBean.
 */
package com.tt.travel_and.member.security.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.member.security.bean.EmergencyContactBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EmergencyContactListService {


    /**
     * 查询紧急联系人列表
     */
    @GET("passenger/emergencyContact/list")
    Observable<BaseDataBean<List<EmergencyContactBean>>> getEmergencyContactList();

}
