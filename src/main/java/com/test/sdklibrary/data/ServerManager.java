package com.test.sdklibrary.data;

import android.text.TextUtils;

import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.net.model.ServerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Knows the account centre servers of UcConstants.servers and which one is in use. The current
 * base URL is the one saved in ServerPreferences, else the chosen name's, else the first default.
 */
public class ServerManager {
    private static String currentServerName;

    private ServerManager() {
    }

    /**
     * A fresh list with one entry per default server; serverUrl is the URL to probe.
     */
    public static List<ServerInfo> getServerList() {
        List<ServerInfo> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : UcConstants.servers.entrySet()) {
            ServerInfo info = new ServerInfo();
            info.serverName = entry.getKey();
            info.serverUrl = entry.getValue() + UcConstants.PATH_HEALTHY;
            list.add(info);
        }
        return list;
    }

    /**
     * Base URL ending with "/" that the SDK's requests go to.
     */
    public static String getCurrentServerUrl() {
        String saved = ServerPreferences.get();
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        String url = getServerUrlByName(currentServerName);
        if (url != null) {
            return url;
        }
        return UcConstants.servers.isEmpty() ? "" : UcConstants.servers.values().iterator().next();
    }

    public static String getServerUrlByName(String name) {
        return name == null ? null : UcConstants.servers.get(name);
    }

    public static void setCurrentServerName(String name) {
        currentServerName = name;
    }
}
