/*
 * Concrete binding for stay_rate_layout that only finds its views by id and binds no data. The
 * public constructor calls mapBindings to walk the root and fill a six-slot array. Slot 0 holds
 * the root LinearLayout and slots 1 to 5 hold the views named in sViewsWithIds. The private
 * constructor casts those slots into the parent's fields. mDirtyFlags only tracks whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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

public class StayRateLayoutBindingImpl extends StayRateLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers decide which
        // constructor argument each view becomes, so changing a slot here needs the matching cast
        // below changed as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_statistic_time, 1);
        sViewsWithIds.put(R.id.stay_rate_healthy_bar_view, 2);
        sViewsWithIds.put(R.id.tv_pickup_rate, 3);
        sViewsWithIds.put(R.id.tv_pickup_rate_unit, 4);
        sViewsWithIds.put(R.id.tv_stay_number, 5);
    }

    /**
     * Starts at -1, with all bits set, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public StayRateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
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
        boolean variableSet = true;
        // Returns true for any variable id without storing the value; nothing in this class reads
        // a variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change is ever
        // reported.
        return false;
    }

    private StayRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must match sViewsWithIds: 2 is the bar view, 3 and 4 are the pickup rate
        // texts, 1 is the statistic time and 5 is the stay number.
        super(bindingComponent, root, 0
            , (com.ixvoro.android.pangoo.widget.view.StaticCircleBarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once and resets
        // the flag to 0.
        invalidateAll();
    }

}
