package com.test.sdklibrary.net.model;

/**
 * One row of the network detection screen: a server's name, the URL that is probed, and the
 * measured time and speed label.
 */
public class ServerInfo {
    /** Speed label before a probe has finished. */
    public static final String STATE_NULL = "检测中";

    public String serverName;
    /** The server's base URL followed by the health path. */
    public String serverUrl;
    public String serverState = STATE_NULL;
    public boolean isNowUse;
    /** Milliseconds as text; "-1" while unmeasured. */
    public String useTime = "-1";
}
