package com.tt.travel_and.global;

/**
 * 项目配置信息
 */
public class AppConfig {
    /**
     * TravelServer域名
     */
    public static final String SERVER_TRAVEL = "http://203.0.113.10";


}
