package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.UnreadMessageNumBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The number of chat messages of an order the passenger has not read.
 */
public interface ChatMessageUnreadNumberService {
    // 未读消息数
    @GET("passenger/trip/message/unreadNum")
    Observable<BaseDataBean<UnreadMessageNumBean>> messageUnReadNum(@Query("orderId") String orderId);
}
