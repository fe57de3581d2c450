/*
 * Builds the bills card binding. mapBindings walks the inflated tree once, puts the root in slot 0
 * and each view with an id in the slot the static table gives it, and the private constructor
 * hands slots 1 to 11 to the base class. There are no variables or observables, so the dirty flag
 * is the only state: the constructor sets it, requestRebind schedules a pass, and executeBindings
 * clears it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

/**
 * Binds big_customer_send_bills_layout by id. The layout declares no variables.
 */
public class BigCustomerSendBillsLayoutBindingImpl extends BigCustomerSendBillsLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; each id below takes the slot after it, in the order of the
        // base class constructor.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings[] index that the private constructor casts. For
        // example, ivMonthlyTrend at 5 is read as bindings[5] and cast to ImageView, so a TextView
        // id there would throw ClassCastException.
        sViewsWithIds.put(R.id.tvStatisticTime, 1);
        sViewsWithIds.put(R.id.tvSendBillsNumber, 2);
        sViewsWithIds.put(R.id.tvMonthlyRatio, 3);
        sViewsWithIds.put(R.id.tvMonthlyUnit, 4);
        sViewsWithIds.put(R.id.ivMonthlyTrend, 5);
        sViewsWithIds.put(R.id.tvWeeklyRatio, 6);
        sViewsWithIds.put(R.id.tvWeeklyUnit, 7);
        sViewsWithIds.put(R.id.ivWeeklyTrend, 8);
        sViewsWithIds.put(R.id.tvDailyRatio, 9);
        sViewsWithIds.put(R.id.tvDailyUnit, 10);
        sViewsWithIds.put(R.id.ivDailyTrend, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Not 0 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public BigCustomerSendBillsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BigCustomerSendBillsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled pass runs, and hasPendingBindings reports true
        // until that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returning true for any id means a caller that sets a variable sees no error, even though
     * nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observable is ever registered and no
        // change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
