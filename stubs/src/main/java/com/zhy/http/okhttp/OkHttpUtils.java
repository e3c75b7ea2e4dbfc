// Stand-in for zhy okhttputils (not served here): only the members this app calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

/** Requests built fluently and sent with the real OkHttp; callbacks arrive on the main looper. */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    /** A POST whose body is one string of the given media type. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
