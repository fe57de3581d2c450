package com.ixvoro.android.base.net.model.response;

/**
 * Out-cost figures (yuan) for the chosen target and time range: delivery fee per order, overall
 * and by weight (under 0.5 kg, under 3 kg, over 3 kg), and transit fee per order and per kg.
 */
public class OutCostResModel {
    public double deliverFeePerOrder;
    public double deliverFeePerOrderUnder0d5;
    public double deliverFeePerOrderUnder3;
    public double deliverFeePerOrderOver3;
    public double transitFeePerOrder;
    public double transitFeePerOrderUnder3;
    public double transitFeePerOrderOver3;
    public double transitFeePerKgUnder3;
    public double transitFeePerKgOver3;
}
