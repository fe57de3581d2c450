/*
 * Holds one organization's send-bill figures and ratios. All values are nullable Doubles, so
 * absent figures stay null.
 */
package com.ixvoro.android.base.net.model.response;

public class WeightSpanPolicy {
    // 机构
    public String org;
    // 当日派件
    public Double dailySendBills;
    public Double monthlyRatio;
    // 当年派件
    public Double allSendBills;
    // 同比
    public Double yearOnYear;
}
