// Stand-in for zhy okhttputils' PostStringBuilder (not served here): only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private String url;
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
    private final Headers.Builder headers = new Headers.Builder();
    private int id;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * A repeated name is sent once per call here, while okhttputils keeps headers in a map, so
     * there the last value for a name wins.
     */
    public PostStringBuilder addHeader(String name, String value) {
        headers.add(name, value == null ? "" : value);
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder id(int id) {
        this.id = id;
        return this;
    }

    public RequestCall build() {
        Request request = new Request.Builder().url(url).headers(headers.build())
                .post(RequestBody.create(content, mediaType)).build();
        return new RequestCall(request, id);
    }
}
