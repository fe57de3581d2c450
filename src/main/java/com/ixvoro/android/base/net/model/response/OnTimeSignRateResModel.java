/*
 * Holds yesterday's on-time sign rate and the counts signed on time and late, with the statistics
 * time.
 */
package com.ixvoro.android.base.net.model.response;

/**
 * 描述：准点签收率是昨日派件, 昨日准点签收, 昨日逾期签收
 * res model
 */
public class OnTimeSignRateResModel extends ModuleItem{

    /**
     * 昨日准点签收率
     */
    public Double yesSignRate;

    /**
     * 昨日准点签收的订单量
     */
    public Long signIntime;

    /**
     * 昨日逾期签收的订单量
     */
    public Long signNotime;
    /**
     * 数据统计时间
     */
    public Long dataStatisticalTime;

    /**
     * Shares the topTitle "质量" with StayRateResModel, but the code "signEfficiency" tells the two
     * apart.
     */
    public OnTimeSignRateResModel() {
        this.code = "signEfficiency";
        this.topTitle = "质量";
    }
}
