package com.ixvoro.android.base.net.model.response;

/**
 * Delivery pressure of one site: yesterday's signed count, the count left unsigned over the last 7
 * days and the pressure figure computed from them.
 */
public class GetSitePressureResModel {
    public String siteName;
    public long signYesterday;
    public long notSignLast7Days;
    public double deliveryPressure;
}
