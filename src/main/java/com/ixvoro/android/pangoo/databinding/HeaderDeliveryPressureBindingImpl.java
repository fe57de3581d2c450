/*
 * Connects the header layout's one view with an id, an ImageView under ivHelp, to its binding.
 * mapBindings fills a two-slot array, and the constructor hands slot 1 to the parent class. No
 * variables or observed fields exist, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvoro.android.pangoo.R;

public class HeaderDeliveryPressureBindingImpl extends HeaderDeliveryPressureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray idViews = new SparseIntArray();

    @NonNull
    private final FrameLayout mboundView0;

    static {
        idViews.put(R.id.ivHelp, 1);
    }

    private long pendingFlags = -1;

    public HeaderDeliveryPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingIncludes, idViews));
    }

    private HeaderDeliveryPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass here; executeBindings then only resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

}
