/*
 * Concrete binding for target_achievement_layout that only looks views up by id. The public
 * constructor has mapBindings fill a 15-slot array. Slot 0 holds the root LinearLayout and slots 1
 * to 14 hold the ids listed in sViewsWithIds. The private constructor casts each slot into the
 * parent's argument list. There are no variables and no observed fields; mDirtyFlags just records
 * whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package com.ixvoro.android.pangoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvoro.android.pangoo.R;

public class TargetAchievementLayoutBindingImpl extends TargetAchievementLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in this order: statistic time and today's bills first, then for each of daily,
        // monthly and yearly a panel, a rate, a percent label and a progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_statistic_time, 1);
        sViewsWithIds.put(R.id.tv_today_bills, 2);
        sViewsWithIds.put(R.id.ll_daily, 3);
        sViewsWithIds.put(R.id.tv_today_rate, 4);
        sViewsWithIds.put(R.id.tv_today_rate_percent, 5);
        sViewsWithIds.put(R.id.tv_today_progress, 6);
        sViewsWithIds.put(R.id.ll_monthly, 7);
        sViewsWithIds.put(R.id.tv_month_rate, 8);
        sViewsWithIds.put(R.id.tv_month_rate_percent, 9);
        sViewsWithIds.put(R.id.tv_month_progress, 10);
        sViewsWithIds.put(R.id.ll_yearly, 11);
        sViewsWithIds.put(R.id.tv_year_rate, 12);
        sViewsWithIds.put(R.id.tv_year_rate_percent, 13);
        sViewsWithIds.put(R.id.tv_year_progress, 14);
    }

    /**
     * All bits are set at creation, so hasPendingBindings returns true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public TargetAchievementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 covers slot 0 for the root plus slots 1 to 14 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to act on.
        return false;
    }

    private TargetAchievementLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // For example, ll_daily is put at slot 3 and bindings[3] is the first argument,
        // dailyLayout. The ProgressBar casts use slots 6, 10 and 14, which the map gives to the
        // progress ids.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which resets mDirtyFlags from 1 to 0.
        invalidateAll();
    }

}
