// Stand-in for AMap search SDK's AMapException (not served here): only the members this app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    public static final String AMAP_CLIENT_INVALID_PARAMETER = "无效的参数 - IllegalArgumentException";

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
