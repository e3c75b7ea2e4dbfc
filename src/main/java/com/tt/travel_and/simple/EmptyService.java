/*
 * Sample Retrofit declarations showing how a GET with a query, a POST with a body, and a GET with
 * a path segment and header are written.
 */
package com.tt.travel_and.simple;

import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each sample returns the common wrapper with an untyped Object payload.
 */
public interface EmptyService {
  /**
   * GET示例
   */
  @GET("xx/xx")
  Observable<BaseDataBean<Object>>
  get(@Query("key") String streamName);

  /**
   * post 示例
   */
  @POST("xx/xx")
  Observable<BaseDataBean<Object>> post(@Body RequestBody requestBody);

  /**
   * path/header 示例
   */
  @GET("xx/{Id}")
  Observable<BaseDataBean<Object>> getPath(@Header("token") String token, @Path("Id") long id);


}
