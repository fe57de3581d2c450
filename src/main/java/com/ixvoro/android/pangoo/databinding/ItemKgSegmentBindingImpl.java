/*
 * Connects an item view tree to ItemKgSegmentBinding. mapBindings resolves five slots, the root
 * LinearLayout and four views found by id, and the private constructor hands those four to the
 * base class. There are no variables and no includes, so the only state is mDirtyFlags under the
 * instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

public class ItemKgSegmentBindingImpl extends ItemKgSegmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        // The view in slot 1 (R.id.tvLine) is passed on as a plain View, not a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLine, 1);
        sViewsWithIds.put(R.id.tvKgSegment, 2);
        sViewsWithIds.put(R.id.tvQuantity, 3);
        sViewsWithIds.put(R.id.tvKgAverage, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ItemKgSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then R.id.tvLine, R.id.tvKgSegment, R.id.tvQuantity and
        // R.id.tvKgAverage at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemKgSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor has its own parameter order, so slot 4 (R.id.tvKgAverage) is first
        // and slot 3 (R.id.tvQuantity) last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The root is kept here because the base class receives only the four id-mapped views.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1L and requests the first binding pass once construction is
        // done.
        invalidateAll();
    }

    // Marks the binding dirty and requests a rebind via requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while the dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is observed, so field changes are ignored.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
