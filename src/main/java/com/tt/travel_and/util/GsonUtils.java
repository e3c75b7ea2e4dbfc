/*
 * Serialises any object to a JSON string with a new Gson.
 */
package com.tt.travel_and.util;

import com.google.gson.Gson;

/**
 * A request's JSON body.
 */
public class GsonUtils {
    public static String buildRequestParams(Object params) {
        return new Gson().toJson(params);
    }
}
