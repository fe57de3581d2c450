package com.ixvoro.android.verify;

/**
 * What the server returns for an accepted answer: a token with a ticket (slide and text
 * captchas) or a signature (rotate and reorder captchas).
 */
public class VerifyAnswer {
    public String token;
    public String ticket;
    public String signature;
}
