package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Concrete binding for the loading layout. It has only the FrameLayout root and no id table.
 */
public class LoadingBindingImpl extends LoadingBinding {
    @Nullable
    private static final ViewDataBinding.j sIncludes = null;

    /**
     * This is null because no view in the layout has an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public LoadingBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // A count of 1 covers only the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void a() {
        synchronized (this) {
            // With no expressions, a run only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            // Sets the single dirty bit and requests a rebind through g().
            this.mDirtyFlags = 1L;
        }
        g();
    }

    private LoadingBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        // No child views are passed because the base exposes none.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root so it holds no stale binding marker.
        this.mboundView0.setTag(null);
        a(root);
        f();
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        // Always returns true because the layout has no variables.
        return true;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
