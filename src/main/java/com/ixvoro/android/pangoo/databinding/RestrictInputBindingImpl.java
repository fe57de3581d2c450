/*
 * Concrete binding for the restricted input layout. tvCount and etInput are mapped to slots 1 and
 * 2, mapBindings fills a three-slot array from the FrameLayout root, and the constructor gives
 * both views to the parent. A dirty flag, set by invalidateAll and cleared by executeBindings, is
 * the only state because the layout has no variables.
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

public class RestrictInputBindingImpl extends RestrictInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray idViews = new SparseIntArray();

    @NonNull
    private final FrameLayout mboundView0;

    static {
        idViews.put(R.id.tvCount, 1);
        idViews.put(R.id.etInput, 2);
    }

    private long pendingFlags = -1;

    public RestrictInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, idViews));
    }

    private RestrictInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes etInput first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag and schedules the first pass; until that pass runs, hasPendingBindings
        // returns true.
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
        // Nothing is observed (localFieldCount 0), so field changes never trigger a rebind.
        return false;
    }

}
