/*
 * Holds the retention rate, the stay count and the statistics time.
 */
package com.ixvoro.android.base.net.model.response;

/**
 * 描述：留存率 res model
 */
public class StayRateResModel extends ModuleItem{

    /**
     * 昨日留存率
     */
    public Double yesStayRate;

    public Long stay;
    /**
     * 数据统计时间
     */
    public Long dataStatisticalTime;

    /**
     * Presets code "retainBin" and the title it shares with OnTimeSignRateResModel.
     */
    public StayRateResModel() {
        this.code = "retainBin";
        this.topTitle = "质量";
    }
}
