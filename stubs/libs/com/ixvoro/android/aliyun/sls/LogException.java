/*
 * Stand-in for the Aliyun Log Service (SLS) Android client repackaged as com.ixvoro.android.aliyun.sls,
 * whose sources are absent. Real names; only the members the app calls. Wire format: see LogClient.
 */
package com.ixvoro.android.aliyun.sls;

/**
 * A failed request: the server's error code and message (or a client-side reason), and the
 * server's request id when there was an answer, in its message.
 */
public class LogException extends Exception {

    public LogException(String errorCode, String message, String requestId) {
        super(errorCode + ": " + message + (requestId == null ? "" : " (request " + requestId + ")"));
    }

    public LogException(String errorCode, String message, Throwable cause, String requestId) {
        super(errorCode + ": " + message + (requestId == null ? "" : " (request " + requestId + ")"), cause);
    }
}
