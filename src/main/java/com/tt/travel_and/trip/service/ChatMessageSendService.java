package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends a chat message to the driver of an order (body: tripId, content).
 */
public interface ChatMessageSendService {
    // 发送消息
    @POST("passenger/trip/message/send")
    Observable<BaseDataBean<Object>> messageSend(@Body RequestBody body);
}
