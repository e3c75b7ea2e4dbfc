// Stand-in for lidroid xUtils 2's HttpUtils (not served here): only the members this app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HTTP client's settings: timeouts in ms, the retry count and the cache expiries. send()
 * hands the request on to the real OkHttp (a multipart form when a file part is there, else a
 * plain form) and answers on the main looper; a reply other than 2xx is a failure.
 */
public class HttpUtils {
    private int timeout;
    /**
     * The retry count and both cache expiries are stored but never read in this stub, unlike
     * xUtils, which retries a failed request up to that count and keeps cached replies for those
     * expiry times.
     */
    private int retryCount;
    private long defaultCacheExpiry;
    private long currentCacheExpiry;

    public HttpUtils(int connTimeout) {
        this.timeout = connTimeout;
    }

    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpUtils configRequestRetryCount(int count) {
        this.retryCount = count;
        return this;
    }

    public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
        this.defaultCacheExpiry = expiry;
        return this;
    }

    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        this.currentCacheExpiry = expiry;
        return this;
    }

    public void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<String> callBack) {
        // Here the timeout limits the whole call, and 0 or less becomes 15000 ms; xUtils instead
        // uses the timeout for connecting and for socket reads.
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(timeout > 0 ? timeout : 15000, TimeUnit.MILLISECONDS).build();
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> h : params.headers.entrySet()) {
            request.addHeader(h.getKey(), h.getValue() == null ? "" : h.getValue());
        }
        if (method == HttpRequest.HttpMethod.POST) {
            boolean multipart = params.body.values().stream().anyMatch(v -> v instanceof File);
            RequestBody body;
            if (multipart) {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> p : params.body.entrySet()) {
                    if (p.getValue() instanceof File) {
                        File file = (File) p.getValue();
                        form.addFormDataPart(p.getKey(), file.getName(),
                                RequestBody.create(file, MediaType.parse("application/octet-stream")));
                    } else {
                        form.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
                    }
                }
                body = form.build();
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> p : params.body.entrySet()) {
                    form.add(p.getKey(), String.valueOf(p.getValue()));
                }
                body = form.build();
            }
            request.post(body);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String text = r.body() == null ? "" : r.body().string();
                    if (r.isSuccessful()) {
                        main.post(() -> callBack.onSuccess(new ResponseInfo<>(text, r.code())));
                    } else {
                        main.post(() -> callBack.onFailure(new HttpException(r.message(), null), text));
                    }
                } catch (IOException e) {
                    main.post(() -> callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
                }
            }
        });
    }
}
