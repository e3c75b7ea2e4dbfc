package com.tt.travel_and.base.net.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object built key by key; nested requests become nested objects.
 */
public class BaseJsonRequest {
    protected final Map<String, Object> params = new LinkedHashMap<>();

    public BaseJsonRequest add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
