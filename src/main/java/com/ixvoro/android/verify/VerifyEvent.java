package com.ixvoro.android.verify;

/**
 * Result of a captcha attempt. A success carries the instance id and the server's token with its
 * ticket or signature; a failure carries a message.
 */
public class VerifyEvent {
    public final boolean success;
    public final String message;
    public String instanceId;
    public String token;
    public String ticket;
    public String signature;

    public VerifyEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
