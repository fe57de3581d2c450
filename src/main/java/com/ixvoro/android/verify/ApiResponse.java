package com.ixvoro.android.verify;

/**
 * Envelope of every captcha server answer: success flag, code, message and the payload.
 */
public class ApiResponse<T> {
    public boolean success;
    /** "5001" or "5008" mean the instance expired. */
    public String code;
    public String message;
    public T data;
}
