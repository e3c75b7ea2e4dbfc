/*
 * Wraps one shared, preconfigured Gson instance for converting between JSON and beans, plus a
 * check of whether a string parses as a JSON object or array and a helper that logs an object as
 * JSON. Every conversion method goes through the same gson field, so its settings apply to all of
 * them.
 */
package com.tt.travel_and.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonCustomizeUtils {
    /**
     * Nulls are written as explicit fields, long values are written as strings (e.g. 1234567890123
     * becomes "1234567890123"), and characters such as = and & are left unescaped.
     */
    public static Gson gson=new GsonBuilder()
            .serializeNulls() //支持空值字段
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)//long精度保护
            .disableHtmlEscaping() //防止对网址乱码处理
            .create();

    public class BaseListBean<T> {
        public List<T> list;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }

    public static <T> T GsonToBean(JsonElement json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T GsonToBean(JsonElement json, TypeToken<T> cls) {
        return gson.fromJson(json, cls.getType());
    }

    /**
     * Of the overloads, only this one catches JsonSyntaxException, printing it and returning null.
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        try {
            t = gson.fromJson(gsonString, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static <T> T GsonToBean(String json, TypeToken<T> cls) {
        return gson.fromJson(json, cls.getType());
    }

    public static <T> List<T> GsonToListBean(JsonElement json) {
        return gson.fromJson(json, new TypeToken<List<T>>() {
        }.getType());
    }


    public static <T> BaseListBean<T> GsonToBaseListBean(JsonElement json) {
        return gson.fromJson(json, new TypeToken<BaseListBean<T>>() {
        }.getType());
    }

    /**
     * Returns the wrapped list, or a new empty list when parsing yields null.
     */
    public static <T> List<T> GsonToBaseListBeanData(JsonElement json) {
        BaseListBean<T> baseListBean = GsonToBaseListBean(json);
        if (baseListBean != null) {
            return baseListBean.getList();
        } else {
            return new ArrayList<>();
        }
    }


    //转化为字符串
    public static String GsonToString(Object object) {
        return  gson.toJson(object);
    }

    /**
     * Tries a JSONObject first and falls back to JSONArray; e.g. "[1,2]" fails as an object but
     * parses as an array, giving true. Null or empty input returns false without parsing.
     */
    public static boolean isJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            new JSONObject(str);
        } catch (JSONException e) {
            try {
                new JSONArray(str);
            } catch (JSONException ey) {
                return false;
            }
        }
        return true;
    }


    /**
     * Logs the object's JSON form at error level.
     */
    public static void loguton(Object obj) {
        LogUtils.e(GsonToString(obj));
    }


}
