/*
 * Holds today's send-bill count, the daily, monthly and yearly goals, per-organization lists and
 * the statistics time. The constructor presets code "goalAttainment".
 */
package com.ixvoro.android.base.net.model.response;

import java.util.List;

/**
 * 描述：经营指标达成 res model
 */
public class TargetAchieveBusinessResModel extends ModuleItem{

    /**
     * 今日派件量
     */
    public Long toDaySendBills;

    /**
     * 复原计划日目标
     */
    public Double dailyGoal;

    /**
     * 复原计划月目标
     */
    public Double monthlyGoal;

    /**
     * 复原计划年目标
     */
    public Double yearlyGoal;

    /**
     * Per-organization rows: weight-span figures here and goal rows in quantityGoalList. Both
     * lists stay null until assigned.
     */
    public List<WeightSpanPolicy> weightSpanPolicyList;

    public List<QuantityGoal> quantityGoalList;

    public Long dataStatisticalTime;

    public TargetAchieveBusinessResModel() {
        this.code = "goalAttainment";
        this.topTitle = "经营";
    }
}
