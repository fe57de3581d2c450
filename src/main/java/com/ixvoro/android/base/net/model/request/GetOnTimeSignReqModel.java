package com.ixvoro.android.base.net.model.request;

/**
 * Filters for the on-time sign statistics; the times are epoch milliseconds as decimal strings and
 * a null siteCode asks for every site.
 */
public class GetOnTimeSignReqModel {
    private String startTime;
    private String endTime;
    private String siteCode;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }
}
