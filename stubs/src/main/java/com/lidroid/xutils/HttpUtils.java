// Stand-in for lidroid xUtils 2's HttpUtils (not served here): only the members this app calls.
package com.lidroid.xutils;

/**
 * The HTTP client's settings: timeouts in ms, the retry count and the cache expiries.
 */
public class HttpUtils {
    private int timeout;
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
}
