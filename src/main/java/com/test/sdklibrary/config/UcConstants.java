package com.test.sdklibrary.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings of the login SDK that the host app may change before opening UcLoginActivity, and the
 * paths of the account centre endpoints the SDK calls, relative to the current server's base URL.
 */
public class UcConstants {
    /** Account type shown first: 0 示例账号, 1 域账号. */
    public static int loginMode = 0;
    public static String wxAppId = "";
    /** Logo drawable for the login screen; 0 keeps the layout's own. */
    public static int logoRes = 0;
    public static boolean isTestEnv = false;
    public static boolean isDebug = false;
    /** Sent as appName with every request. */
    public static String appName = "pangoo";
    public static String appDisplayName = "";
    /** Adds the apply-for-authorization footer to the site list. */
    public static boolean showApplyAuth = false;
    public static String verifyAppCode = "";
    public static String verifyChannel = "";

    /**
     * Default servers by name; each value is a base URL ending with "/". ServerManager offers
     * these, and ServerPreferences keeps the one the user chose.
     */
    public static final Map<String, String> servers = new LinkedHashMap<>();

    static {
        servers.put("主线路", "https://account.logistics.example/");
        servers.put("备用线路", "https://account-backup.logistics.example/");
    }

    /** POST, UcLoginReqModel -> UcLoginResModel. */
    public static final String PATH_LOGIN = "uc/sdk/login";
    /** POST, UcWechatLoginReqModel -> UcLoginResModel. */
    public static final String PATH_WECHAT_LOGIN = "uc/sdk/wechatLogin";
    /** POST, ChooseSiteReqModel -> ticket string. */
    public static final String PATH_CHOOSE_AUTH = "uc/sdk/chooseAuth";
    /** GET, probed by the network detection screen. */
    public static final String PATH_HEALTHY = "uc/healthy";
}
