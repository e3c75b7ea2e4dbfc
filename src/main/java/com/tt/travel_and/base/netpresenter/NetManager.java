package com.tt.travel_and.base.netpresenter;

import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.global.AppConfig;

import java.util.concurrent.TimeUnit;

import netpresenter.iface.INetBuilder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the travel server's Retrofit services: Gson bodies, RxJava 2 calls, and the member's
 * token in the "token" header.
 */
public class NetManager implements INetBuilder {
    /**
     * 内置配置: the travel server's built-in address (AppConfig's setting moves it)
     */
    public static final String BASE_URL = "https://api.service.example/";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request request = chain.request();
                String token = TravelSpUtils.getToken();
                if (request.header("token") == null && token != null && !token.isEmpty()) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    private Retrofit retrofit;

    public Retrofit getBaseRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.server(BASE_URL))
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    @Override
    public <T> T create(Class<T> clazz) {
        return getBaseRetrofit().create(clazz);
    }
}
