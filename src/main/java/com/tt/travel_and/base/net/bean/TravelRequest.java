package com.tt.travel_and.base.net.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The request body of the travel server: a JSON object sent as application/json.
 */
public class TravelRequest extends BaseJsonRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(BaseJsonRequest.class,
                    (JsonSerializer<BaseJsonRequest>) (src, type, context) ->
                            context.serialize(src.getParams()))
            .create();

    @Override
    public TravelRequest add(String key, Object value) {
        super.add(key, value);
        return this;
    }

    public TravelRequest put(String key, Object value) {
        return add(key, value);
    }

    public TravelRequest addStrList(String key, List<String> values) {
        return add(key, values);
    }

    public RequestBody getFinalRequetBodyNoEncrypt() {
        return RequestBody.create(toString(), JSON);
    }

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
