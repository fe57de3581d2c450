/*
 * Binds a header layout whose one view with an id, ivRotate, is an ImageView that goes to the
 * parent class. mapBindings fills slot 0 with the LinearLayout root and slot 1 with that image. A
 * dirty flag is the only state: it starts set, invalidateAll sets it and schedules a pass, and
 * executeBindings clears it because there are no expressions.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public class PtrHeaderViewBindingImpl extends PtrHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray idViews = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 1 pairs with the size 2 requested from mapBindings, so adding an id means raising
        // that size too.
        idViews.put(R.id.ivRotate, 1);
    }

    private long pendingFlags = -1;

    public PtrHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingIncludes, idViews));
    }

    private PtrHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has placed the root. setRootTag then lets the
        // binding be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables exist, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
