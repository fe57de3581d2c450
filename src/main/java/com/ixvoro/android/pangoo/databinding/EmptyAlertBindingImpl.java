/*
 * Concrete binding for the empty alert layout. Two ids are mapped to slots, mapBindings fills a
 * three-slot array from the root view, and the constructor passes the text and image views to the
 * parent in the parent's parameter order. With no variables, a dirty flag is the only state,
 * raised by invalidateAll and cleared by executeBindings.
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

public class EmptyAlertBindingImpl extends EmptyAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray idViews = new SparseIntArray();

    @NonNull
    private final FrameLayout mboundView0;

    static {
        idViews.put(R.id.vEmpty, 1);
        // tvTip takes slot 2 and vEmpty slot 1, while the parent takes tvTip first, so the
        // constructor below passes slot 2 before slot 1.
        idViews.put(R.id.tvTip, 2);
    }

    private long pendingFlags = -1;

    public EmptyAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingIncludes, idViews));
    }

    private EmptyAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] feeds tvTip and bindings[1] feeds vEmpty. Because the two types differ,
        // swapping them would throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings stays true until that pass
        // runs.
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
        return false;
    }

}
