package com.ixvoro.android.base.net.model.response;

/**
 * Site balance reply; compare accountBalance with alertThreshold to decide whether to warn.
 */
public class GetSiteStatusResModel {
    // 网点编号
    public String siteCode;
    // 账户余额
    public double accountBalance;
    // 预警额度
    public double alertThreshold;
    // true 锁定，false 未锁定
    public boolean lockedStatus;
}
