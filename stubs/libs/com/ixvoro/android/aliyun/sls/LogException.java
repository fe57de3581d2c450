/*
 * Stand-in for the Aliyun Log Service (SLS) Android client repackaged as com.ixvoro.android.aliyun.sls,
 * whose sources are absent. Real names; only the members the app calls. Wire format: see LogClient.
 */
package com.ixvoro.android.aliyun.sls;

/**
 * A failed request: the server's error code and message (or a client-side reason), and the
 * server's request id when there was an answer.
 */
public class LogException extends Exception {

    private final String errorCode;
    private final String requestId;

    public LogException(String errorCode, String message, String requestId) {
        super(message);
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    public LogException(String errorCode, String message, Throwable cause, String requestId) {
        super(message, cause);
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }
}
