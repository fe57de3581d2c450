/*
 * Binds one layout's root LinearLayout, an included toolbar and a RecyclerView passed to the
 * superclass, and keeps the toolbar's ToolbarBinding as a contained child. Dirty checks,
 * invalidation, the lifecycle owner and rebinds on this binding are passed on to that child, so
 * both rebind together.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public class ActivityUpdateExplainBindingImpl extends ActivityUpdateExplainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ToolbarBinding mboundView01;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Three slots: 0 is the root, 1 the toolbar include, 2 rlUpdateExplain.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Maps the include tagged toolbar inside view 0 to slot 1, inflated from the toolbar
        // layout.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUpdateExplain, 2);
    }

    public ActivityUpdateExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the toolbar would not observe with the same owner as this binding.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending while the toolbar has work.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, invalidates the nested toolbar binding, then schedules a
            // rebind with requestRebind().
            this.mDirtyFlags = 1L;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    private ActivityUpdateExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a RecyclerView for this cast; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView01 = (ToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because with no observed fields there is nothing to rebind.
        return false;
    }
}
