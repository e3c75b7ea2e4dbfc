package com.tt.travel_and.trip.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.ChatMessageMultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The chat messages between passenger and driver of an order.
 */
public interface ChatMessageListService {
    // 聊天记录
    @GET("passenger/trip/message/list")
    Observable<BaseDataBean<List<ChatMessageMultiItemEntity>>> getMessageList(@Query("orderId") String orderId);
}
