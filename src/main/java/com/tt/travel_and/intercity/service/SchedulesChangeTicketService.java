/*
 * Declares the Retrofit endpoints for changing an intercity ticket: listing schedules an order may
 * switch to on a date, submitting the change as a raw request body, and fetching system-assigned
 * seats for an order on a chosen schedule. Each response is wrapped in BaseDataBean and returned
 * as an RxJava Observable.
 */
package com.tt.travel_and.intercity.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.intercity.bean.IntercityChangeTicketBean;
import com.tt.travel_and.intercity.bean.IntercityGetAssignedSeatBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * SchedulesChangeTicketService_NetPresenter calls these through netBuilder.create and hands the
 * results to screen callbacks.
 */
public interface SchedulesChangeTicketService {
    //获取可改签的班次列表
    @GET("passenger/intercity/selectableSchedules")
    Observable<BaseDataBean<List<IntercitySchedulesBean>>> getTicketSchedulesList(@Query("orderId") String orderId, @Query("date") String date);

    //确认改签
    @POST("passenger/intercity/changeTicket")
    Observable<BaseDataBean<IntercityChangeTicketBean>> changeTicket(@Body RequestBody requestBody);

    //获取系统指定座位
    @GET("passenger/intercity/getSystemAssignedSeats")
    Observable<BaseDataBean<IntercityGetAssignedSeatBean>> getSystemAssignedSeats(@Query("orderId") String orderId, @Query("schedulesId") String schedulesId);

}
