/*
 * Holds one set of temporary access credentials, filled either by JSON parsing into the public
 * fields or by the four-argument constructor, and reports expiry by comparing the stored UTC
 * expiry text against the current clock.
 */
package com.ixvoro.android.bslog.core.model;

import com.ixvoro.android.bslog.core.BSLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class StsCredentials {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String Expiration;


    public StsCredentials() {
    }

    /**
     * is credentials out time
     */
    public boolean outTime() {
        boolean is;
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");// 设置日期格式
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Expiration must match the pattern exactly, including the literal trailing Z; any
            // value that fails to parse lands in the catch, which treats the credentials as
            // expired.
            Date exp = df.parse(Expiration);
            Date now = new Date();
            is = exp.before(now);
        } catch (Exception e) {
            BSLogger.error("StsCredentials", "parse Expiration error,Expiration:"+Expiration,e);
            is = true;
        }
        return is;
    }

    public StsCredentials(String AccessKeyId, String AccessKeySecret, String SecurityToken, String Expiration) {
        this.AccessKeyId = AccessKeyId;
        this.AccessKeySecret = AccessKeySecret;
        this.SecurityToken = SecurityToken;
        this.Expiration = Expiration;
    }
}
