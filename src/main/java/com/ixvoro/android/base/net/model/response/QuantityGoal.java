/*
 * Pairs one organization's monthly goal with its sendBills figure; both are nullable Doubles.
 */
package com.ixvoro.android.base.net.model.response;

public class QuantityGoal {
    // 机构
    public String org;
    // 复原计划月目标
    public Double goal;
    // 昨日派件量
    public Double sendBills;
}
