package com.test.sdklibrary.data;

import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps the base URL of the server the user chose on the network detection screen.
 */
public class ServerPreferences {
    private static final String NAME = "uc_server";
    private static final String KEY_URL = "server_url";

    private ServerPreferences() {
    }

    public static void save(String url) {
        SPUtils.getInstance(NAME).put(KEY_URL, url);
    }

    /**
     * Returns the saved base URL, or null if none was saved.
     */
    public static String get() {
        return SPUtils.getInstance(NAME).getString(KEY_URL, null);
    }
}
