/*
 * Wraps the root LinearLayout as the only bound slot and keeps one dirty flag, which invalidateAll
 * sets and executeBindings clears. The public constructor maps the view tree, and the private one
 * stores the root and requests the first rebind. With no variables or observed fields, setVariable
 * and onFieldChange store nothing.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds home_bottom_layout: only the root, slot 0.
 */
public class HomeBottomLayoutBindingImpl extends HomeBottomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Left null because no child view id needs a slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    // Not 0 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public HomeBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which has no child bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HomeBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after mboundView0 and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so this write is seen by hasPendingBindings and executeBindings, which lock
        // the same object.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
