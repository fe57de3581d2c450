package com.ixvoro.android.verify;

/**
 * A captcha instance created by the server; images and answers refer to it by id.
 */
public class InstanceInfo {
    public String id;
    /** Kind of captcha the server chose: slide, char, rotate or inference. */
    public String type;
}
