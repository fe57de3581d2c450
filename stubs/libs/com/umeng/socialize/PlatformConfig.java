/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx), which Maven Central does not serve.
 * Real names; only the members the app calls. It records the platform keys and shares nothing.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * The app keys of the share platforms, recorded by platform name (WEIXIN, SINA, QZONE).
 */
public class PlatformConfig {

    /** Recorded keys by platform name. */
    public static final Map<String, APPIDPlatform> configs = new HashMap<>();

    /**
     * One platform's keys.
     */
    public static class APPIDPlatform {
        public String appId;
        public String appkey;
        public String redirectUrl;

        APPIDPlatform(String appId, String appkey, String redirectUrl) {
            this.appId = appId;
            this.appkey = appkey;
            this.redirectUrl = redirectUrl;
        }
    }

    public static void setWeixin(String id, String key) {
        configs.put("WEIXIN", new APPIDPlatform(id, key, null));
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        configs.put("SINA", new APPIDPlatform(key, secret, redirectUrl));
    }

    public static void setQQZone(String id, String key) {
        configs.put("QZONE", new APPIDPlatform(id, key, null));
    }
}
