/*
 * String constants naming the fields of a network log record: identity, endpoints, status,
 * timings, sizes, upload state and linkage.
 */
package com.ixvoro.android.netmonitor.config;

public final class LogKeys {
    public static final String KID = "kid";
    public static final String HOST = "host";
    public static final String URL = "url";
    public static final String PROTOCOL = "protocol";
    public static final String METHOD = "method";
    public static final String CLIENT_IP = "clientIp";
    public static final String SERVER_IP = "serverIp";
    public static final String STATUS = "status";
    public static final String REQUEST_TIME = "requestTime";
    public static final String RESPONSE_TIME = "responseTime";
    public static final String REQUEST_LENGTH = "requestLength";
    public static final String RESPONSE_LENGTH = "responseLength";
    public static final String COST_TIME = "costTime";
    /**
     * The stored value is the single lowercase word "uploadstatus", while the constant name splits
     * the words; LINK_ID does the same, so match the literal values, not the constant names.
     */
    public static final String UPLOAD_STATUS = "uploadstatus";
    public static final String SEQUENCE = "sequence";
    public static final String PATH = "path";
    public static final String LINK_ID = "linkid";
    public static final String NETMONITOR_LINKID = "netmonitor_linkid";

}
