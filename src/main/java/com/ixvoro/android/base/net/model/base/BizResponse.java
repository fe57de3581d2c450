/*
 * Reply envelope with code, success flag and typed data; getMessage prefers message, then msg, and
 * never returns null.
 */
package com.ixvoro.android.base.net.model.base;

public class BizResponse<T> {
    public String code;
    public String message;
    public String msg;
    public boolean success;
    public T data;

    public String getMessage() {
        if (message != null) {
            return message;
        } else if (msg != null) {
            return msg;
        }

        return "";
    }
}
