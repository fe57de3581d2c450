/*
 * Serializable holder for a traced request's path, addresses, linkId and raw header and body
 * strings; status here is a String.
 */
package com.ixvoro.android.netmonitor.model;

import java.io.Serializable;

public class NetTrackModel implements Serializable{

    public String path;
    public String clientIp;
    public String serverIp;
    public String status;
    public String linkId;
    public String requestHeader;
    public String requestBody;
    public String responseHeader;
    public String responseBody;
}
