package com.ixvoro.android.base.net.model.response;

import java.io.Serializable;

/**
 * On-time sign figure of one site (or of one day in the detail call); signRate is a fraction and
 * time is epoch milliseconds. Serializable because a row is passed to the detail screen.
 */
public class GetOnTimeSignResModel implements Serializable {
    private String siteName;
    private String siteCode;
    private double signRate;
    private Long time;

    public String getSiteName() {
        return siteName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public double getSignRate() {
        return signRate;
    }

    public Long getTime() {
        return time;
    }
}
