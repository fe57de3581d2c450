/*
 * Finds the five child views of item_delivery_pressure once and gives the layout an empty binding
 * pass. The table gives slots 1 to 5 to the ids tvLine, tvSiteName, tvLastSevenDayUnSign,
 * tvSignYesterday and tvDeliveryPressure, with slot 0 the LinearLayout root. The private
 * constructor reorders these slots to match the superclass fields. A single dirty bit tracks
 * whether a pass is pending.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

public class ItemDeliveryPressureBindingImpl extends ItemDeliveryPressureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLine, 1);
        sViewsWithIds.put(R.id.tvSiteName, 2);
        sViewsWithIds.put(R.id.tvLastSevenDayUnSign, 3);
        sViewsWithIds.put(R.id.tvSignYesterday, 4);
        sViewsWithIds.put(R.id.tvDeliveryPressure, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDeliveryPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: 5, 3, 1, 4, 2. For example, tvDeliveryPressure
        // sits in slot 5 and so becomes the deliveryPressure field, while tvLine in slot 1 becomes
        // line as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so a pass only clears the flag.
                mDirtyFlags = 0L;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
