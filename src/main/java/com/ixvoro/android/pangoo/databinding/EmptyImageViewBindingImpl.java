/*
 * Concrete binding for R.layout.empty_image_view. mapBindings fills a two-slot array: slot 0 is
 * the LinearLayout root and slot 1 is the view with id vEmpty, cast to ImageView. The layout has
 * no variables, so executeBindings only resets dirtyFlags. invalidateAll sets the flag to 1 and
 * requests a rebind, and hasPendingBindings reports whether it is non-zero.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public class EmptyImageViewBindingImpl extends EmptyImageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // R.id.vEmpty lands in slot 1, which the private constructor casts to ImageView and passes
        // as image.
        sViewsWithIds.put(R.id.vEmpty, 1);
    }
    // views
    @NonNull
    private final LinearLayout root;

    // runtime
    private long dirtyFlags = -1;
    public EmptyImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 leaves room for the root at slot 0 and vEmpty at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // The root's tag is cleared first, and setRootTag then records this binding on it.
        setRootTag(root);
        // Sets dirtyFlags to 1 so that hasPendingBindings() reports pending work until executeBindings() clears it.
        invalidateAll();
    }
    // Clears the dirty flags; the layout has no expressions to evaluate.
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Reset under the lock that invalidateAll also takes, so the write to this long is
                // not torn.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flag is 1 and this returns true; once
            // executeBindings runs it is 0 and this returns false.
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
        // The rebind request is made outside the synchronized block.
        requestRebind();
    }
    // Accepts any variable; the layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered in the constructor, no field change is reported as
        // relevant.
        return false;
    }

}
