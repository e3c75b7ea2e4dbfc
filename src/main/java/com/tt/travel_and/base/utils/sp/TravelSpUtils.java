package com.tt.travel_and.base.utils.sp;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.search.bean.AddressBean;

/**
 * The app's stored state: the login (token and member), the last location, the enterprise the
 * member travels for, and other values by key. Objects are kept as JSON.
 */
public class TravelSpUtils {
    public static final String TOKEN = "travel_token";
    public static final String MEMBER = "travel_member";
    public static final String LOCATION = "travel_location";
    public static final String ENTERPRISE_ID = "travel_enterprise_id";
    public static final String ENTERPRISE_NAME = "travel_enterprise_name";
    public static final String ENTERPRISE_PEOPLE_NAME = "travel_enterprise_people_name";

    private static SPUtils sp() {
        return SPUtils.getInstance("travel");
    }

    /**
     * Stores a value; null removes the key.
     */
    public static void put(String key, Object value) {
        if (value == null) {
            sp().remove(key);
        } else if (value instanceof String) {
            sp().put(key, (String) value);
        } else if (value instanceof Integer) {
            sp().put(key, (Integer) value);
        } else if (value instanceof Long) {
            sp().put(key, (Long) value);
        } else if (value instanceof Boolean) {
            sp().put(key, (Boolean) value);
        } else if (value instanceof Float) {
            sp().put(key, (Float) value);
        } else {
            sp().put(key, GsonUtils.toJson(value));
        }
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    private static String getString(String key) {
        return sp().getString(key, "");
    }

    /**
     * The object stored as JSON under the key, or null.
     */
    public static <T> T getObj(String key, Class<T> clazz) {
        String json = sp().getString(key, "");
        if (json.isEmpty()) {
            return null;
        }
        return GsonUtils.fromJson(json, clazz);
    }

    public static String getToken() {
        return sp().getString(TOKEN, "");
    }

    public static boolean isLogin() {
        return !getToken().isEmpty();
    }

    /**
     * The logged-in member; an empty one when nobody is logged in.
     */
    public static MemberBean getMemberMsg() {
        MemberBean member = getObj(MEMBER, MemberBean.class);
        return member == null ? new MemberBean() : member;
    }

    public static void putMemberMsg(MemberBean member) {
        put(MEMBER, member);
    }

    public static void clearLoginMsg() {
        sp().remove(TOKEN);
        sp().remove(MEMBER);
        sp().remove(ENTERPRISE_ID);
        sp().remove(ENTERPRISE_NAME);
        sp().remove(ENTERPRISE_PEOPLE_NAME);
    }

    /**
     * The last location fix, or null before the first one.
     */
    public static AddressBean getLocation() {
        return getObj(LOCATION, AddressBean.class);
    }

    public static void setEnterpriseId(String id) {
        put(ENTERPRISE_ID, id);
    }

    public static String getEnterpriseId() {
        return getString(ENTERPRISE_ID);
    }

    public static void setEnterpriseName(String name) {
        put(ENTERPRISE_NAME, name);
    }

    public static String getEnterpriseName() {
        return getString(ENTERPRISE_NAME);
    }

    public static void setEnterprisePeopleName(String name) {
        put(ENTERPRISE_PEOPLE_NAME, name);
    }

    public static String getEnterprisePeopleName() {
        return getString(ENTERPRISE_PEOPLE_NAME);
    }
}
