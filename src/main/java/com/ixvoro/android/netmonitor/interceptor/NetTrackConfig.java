/*
 * Holds the settings NetTrackInterceptor copies once in its constructor: a list of path substrings
 * to track, and flags for logging request and response headers and bodies and for gunzipping
 * multipart parts. All flags default to off, and an empty list tracks every request. Changing the
 * config after the interceptor is built affects only the list, which is shared by reference.
 */
package com.ixvoro.android.netmonitor.interceptor;

import java.util.ArrayList;
import java.util.List;

public class NetTrackConfig {

    List<String> urlIncludes = new ArrayList<>();

    boolean logResponseHeaders = false;
    boolean logResponseBody = false;
    boolean logRequestHeaders = false;
    boolean logRequestBody = false;
    /**
     * Used only for multipart parts of requests that carry X-CompressType: gzip.
     */
    boolean decodeGzip = false;

    public List<String> getUrlIncludes() {
        return urlIncludes;
    }

    public void setLogRequestBody(boolean logRequestBody) {
        this.logRequestBody = logRequestBody;
    }

    public void setLogRequestHeaders(boolean logRequestHeaders) {
        this.logRequestHeaders = logRequestHeaders;
    }

    public void setLogResponseBody(boolean logResponseBody) {
        this.logResponseBody = logResponseBody;
    }

    public void setLogResponseHeaders(boolean logResponseHeaders) {
        this.logResponseHeaders = logResponseHeaders;
    }

    public boolean isDecodeGzip() {
        return decodeGzip;
    }

    public NetTrackConfig setUrlIncludes(List<String> urlIncludes) {
        this.urlIncludes = urlIncludes;
        return this;
    }

    public boolean isLogRequestBody() {
        return logRequestBody;
    }

    public boolean isLogRequestHeaders() {
        return logRequestHeaders;
    }

    public boolean isLogResponseBody() {
        return logResponseBody;
    }

    public boolean isLogResponseHeaders() {
        return logResponseHeaders;
    }

    public void setDecodeGzip(boolean decodeGzip) {
        this.decodeGzip = decodeGzip;
    }
}
