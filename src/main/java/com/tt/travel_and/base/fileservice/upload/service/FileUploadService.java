/*
 * Retrofit declaration of a single multipart POST. The file goes in the body as a part and
 * actionType goes in the query string, and the reply is the BaseDataBean envelope around an
 * UploadBean.
 */
package com.tt.travel_and.base.fileservice.upload.service;

import com.tt.travel_and.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and.base.net.bean.BaseDataBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Uploads a file; actionType tells what it is for (e.g. PASSENGER_AVATAR).
 */
public interface FileUploadService {

    @Multipart
    @POST("system/file/upload")
    Observable<BaseDataBean<UploadBean>> upload(@Part MultipartBody.Part file,
                                                @Query("actionType") String actionType);
}
