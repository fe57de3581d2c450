/*
 * Send-bill figures and ratios for one module. The constructor presets the inherited code and
 * title.
 */
package com.ixvoro.android.base.net.model.response;

/**
 * 描述：重点大客户派件量 res model
 */
public class BigCustomerSendBillResModel extends ModuleItem {

    /**
     * 昨日的派件数
     */
    public Long yesterdaySendBills;

    /**
     * 日对比
     */
    public Double dailyRatio;
    /**
     * 周环比
     */
    public Double weeklyRatio;
    /**
     * 同比
     */
    public Double monthlyRatio;
    /**
     * 数据统计时间
     */
    public Long dataStatisticalTime;

    /**
     * The fixed code "bigCus" tells this module apart from the other ModuleItem subclasses, which
     * preset their own codes.
     */
    public BigCustomerSendBillResModel() {
        this.code = "bigCus";
        this.topTitle = "大客户";
    }
}
