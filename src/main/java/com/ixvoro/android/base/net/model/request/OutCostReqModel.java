package com.ixvoro.android.base.net.model.request;

/**
 * Filters for the out-cost figures: one target (site, province or city, the others null) and a
 * time range in epoch milliseconds as decimal strings.
 */
public class OutCostReqModel {
    public String siteCode;
    public String startTime;
    public String endTime;
    public String provinceCode;
    public String cityCode;

    public OutCostReqModel(String siteCode, String startTime, String endTime,
                           String provinceCode, String cityCode) {
        this.siteCode = siteCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }
}
