/*
 * Implements the activity_setting binding for a layout bound only at its LinearLayout root, so
 * VIEW_IDS is null and mapBindings returns a single slot. The only state is mDirtyFlags, read by
 * hasPendingBindings(). It is -1 on creation, 1 after invalidateAll() and 0 after
 * executeBindings().
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * class describe：设置页面 Binding
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Constructs a new instance of the given binding type.
     */
    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 1 holds the root at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is stored, and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With no observed fields, no change asks for a rebind.
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Scheduling happens outside the lock.
        requestRebind();
    }

    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Slot 0 is the root view; it must be a LinearLayout for the cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag(root) then stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after the root tag is cleared, so requestRebind() sees a fully built binding.
        invalidateAll();
    }

}
