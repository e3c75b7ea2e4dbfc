// Stand-in for lidroid xUtils 2's RequestParams (not served here): only the members this app calls.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Headers and body parts: string fields and files (sent as a multipart form when a file is there). */
public class RequestParams {
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, Object> body = new LinkedHashMap<>();

    /**
     * A repeated header name overwrites here; xUtils adds both.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        body.put(name, value);
    }

    public void addBodyParameter(String name, File file) {
        body.put(name, file);
    }
}
