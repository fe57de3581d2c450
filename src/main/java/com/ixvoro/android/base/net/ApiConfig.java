/*
 * Static network settings: three timeouts, which RetrofitHelper applies in seconds, and getters
 * for fixed base addresses.
 */
package com.ixvoro.android.base.net;

/**
 * Description: 基础地址等配置
 */
public class ApiConfig {
    /**
     * 连接超时
     */
    public static final int CONNECT_TIMEOUT = 30;

    /**
     * 读取超时
     */
    public static final int READ_TIMEOUT = 30;

    /**
     * 写超时
     */
    public static final int WRITE_TIMEOUT = 30;

    /**
     * Returns a scheme-and-host address with no path and no trailing slash, unlike the gateway
     * address.
     */
    public static String getPgBaseUrl() {
        return "http://pg.logistics.example";
    }

    /**
     * 获取网关API根路径
     *
     * @return base url
     */
    public static String getPangooBaseUrl() {
        return "https://handset.logistics.example/pangoo/";
    }

    /**
     * 获取通行证API
     *
     * @return url
     */
    public static String getAccountBaseUrl() {
        return "https://account.logistics.example";
    }

}
