/*
 * Envelope of a credentials reply: status code, message and raw JSON data string.
 */
package com.ixvoro.android.bslog.core.model;

/**
 * Description：response sturct
 * 说明：code 200 为成功，非200则会显示错误信息；data为请求成功的json响应体；
 */

public class StsResponse {
    public int code;
    public String message;
    public String data;
}
