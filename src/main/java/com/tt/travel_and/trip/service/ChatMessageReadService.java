package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Marks the driver's chat messages of an order read (body: tripId).
 */
public interface ChatMessageReadService {
    // 消息已读
    @POST("passenger/trip/message/read")
    Observable<BaseDataBean<Object>> messageRead(@Body RequestBody body);
}
