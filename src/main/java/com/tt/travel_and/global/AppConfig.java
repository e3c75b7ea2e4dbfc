package com.tt.travel_and.global;

import java.net.URI;

/**
 * 项目配置信息
 */
public class AppConfig {
    /**
     * TravelServer域名
     */
    public static final String SERVER_TRAVEL = "http://203.0.113.10";

    /**
     * 服务器设置: the system property that points every server address of the app at one machine,
     * e.g. -Dtravel.server=http://127.0.0.1:8080 . Unset, the built-in addresses stay.
     */
    public static final String SERVER_SETTING = "travel.server";

    /**
     * An HTTP address of the app, moved to the set server (its path kept).
     */
    public static String server(String builtIn) {
        // Only a non-empty value of the property moves the address; otherwise the built-in one is
        // returned unchanged.
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return builtIn;
        }
        URI url = URI.create(builtIn);
        String path = url.getRawPath() == null ? "" : url.getRawPath();
        String query = url.getRawQuery() == null ? "" : "?" + url.getRawQuery();
        return server.replaceAll("/+$", "") + path + query;
    }

    /**
     * A broker address (tcp://host:port), moved to the set server's host, its port kept.
     */
    public static String broker(String builtIn) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return builtIn;
        }
        URI url = URI.create(builtIn);
        // Only the host of the setting is used; its scheme and port are dropped, and a built-in
        // address without a port yields -1 here.
        return url.getScheme() + "://" + URI.create(server).getHost() + ":" + url.getPort();
    }

}
