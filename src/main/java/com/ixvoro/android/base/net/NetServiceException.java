/*
 * Unchecked exception whose message HttpManager splits at the first double colon into a code and a
 * text, so -1::reason gives -1 and reason.
 */
package com.ixvoro.android.base.net;

/**
 * 网络请求错误，消息格式为 code::message
 */
public class NetServiceException extends RuntimeException {
    public NetServiceException() {
        super();
    }

    public NetServiceException(String message) {
        super(message);
    }

    public NetServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetServiceException(Throwable cause) {
        super(cause);
    }
}
