/*
 * Abstract base that holds final references to the eleven views of the bills card as public
 * fields, each set once in the constructor. BigCustomerSendBillsLayoutBindingImpl finds each view
 * by id in a slot array and passes them here in this constructor's parameter order, which follows
 * slots 1 to 11.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for big_customer_send_bills_layout, the home card with yesterday's big-customer bills and
 * their monthly, weekly and daily ratios with trend arrows.
 */
public abstract class BigCustomerSendBillsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatisticTime;

    @NonNull
    public final TextView tvSendBillsNumber;

    @NonNull
    public final TextView tvMonthlyRatio;

    @NonNull
    public final TextView tvMonthlyUnit;

    @NonNull
    public final ImageView ivMonthlyTrend;

    @NonNull
    public final TextView tvWeeklyRatio;

    @NonNull
    public final TextView tvWeeklyUnit;

    @NonNull
    public final ImageView ivWeeklyTrend;

    @NonNull
    public final TextView tvDailyRatio;

    @NonNull
    public final TextView tvDailyUnit;

    @NonNull
    public final ImageView ivDailyTrend;

    /**
     * The parameter order is the contract with the Impl constructor: swapping two arguments of the
     * same type there still compiles but binds the wrong views, for example a monthly ratio into
     * tvWeeklyRatio.
     */
    protected BigCustomerSendBillsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvStatisticTime, TextView tvSendBillsNumber, TextView tvMonthlyRatio,
            TextView tvMonthlyUnit, ImageView ivMonthlyTrend, TextView tvWeeklyRatio,
            TextView tvWeeklyUnit, ImageView ivWeeklyTrend, TextView tvDailyRatio,
            TextView tvDailyUnit, ImageView ivDailyTrend) {
        // The view fields are final, so this constructor is the only place they can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatisticTime = tvStatisticTime;
        this.tvSendBillsNumber = tvSendBillsNumber;
        this.tvMonthlyRatio = tvMonthlyRatio;
        this.tvMonthlyUnit = tvMonthlyUnit;
        this.ivMonthlyTrend = ivMonthlyTrend;
        this.tvWeeklyRatio = tvWeeklyRatio;
        this.tvWeeklyUnit = tvWeeklyUnit;
        this.ivWeeklyTrend = ivWeeklyTrend;
        this.tvDailyRatio = tvDailyRatio;
        this.tvDailyUnit = tvDailyUnit;
        this.ivDailyTrend = ivDailyTrend;
    }
}
