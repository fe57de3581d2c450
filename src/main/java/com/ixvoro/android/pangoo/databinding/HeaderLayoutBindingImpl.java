/*
 * Concrete binding for R.layout.header_layout, whose root view is the title TextView itself. No
 * ids are mapped, so mapBindings returns a single slot holding the root, and the class keeps no
 * separate root field. dirtyFlags goes to 1 on invalidateAll and to 0 on executeBindings, always
 * under the instance lock. hasPendingBindings reports whether it is non-zero.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HeaderLayoutBindingImpl extends HeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // runtime
    private long dirtyFlags = -1;
    public HeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds just the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // title is the root here, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.title.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 so that hasPendingBindings() reports pending work.
        invalidateAll();
    }
    // Clears the dirty flags; the layout has no expressions to evaluate.
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Reset under the lock, so concurrent readers see 0 rather than a partly written
                // long.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this sees 1 and returns true; after executeBindings it sees 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The rebind request is issued outside the synchronized block.
        requestRebind();
    }
    // Accepts any variable; the layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so false is returned for any change.
        return false;
    }

}
