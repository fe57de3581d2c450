/*
 * Fills the two text view fields of the choice_delivery superclass from a three-slot array built
 * by mapBindings, with a FrameLayout root in slot 0. Nothing is bound to data: a rebind only
 * clears the single dirty flag, which invalidateAll() sets and hasPendingBindings() reads under
 * this object's lock.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class ChoiceDeliveryBindingImpl extends ChoiceDeliveryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // tvSignOnTime takes slot 1 and tvDeliveryPressure takes slot 2.
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvSignOnTime, 1);
        viewsWithIds.put(R.id.tvDeliveryPressure, 2);
    }

    public ChoiceDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ChoiceDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 then slot 1, matching the superclass parameters tvDeliveryPressure then
        // tvSignOnTime.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first pending check reports true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, because none are observed.
        return false;
    }
}
