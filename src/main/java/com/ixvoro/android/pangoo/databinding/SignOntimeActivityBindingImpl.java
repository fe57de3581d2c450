/*
 * Finds the ten identified views under a LinearLayout root once and hands them to
 * SignOntimeActivityBinding. The table gives each id a slot from 1 to 10, with slot 0 the root.
 * mapBindings fills an eleven-entry array, and the private constructor casts each slot to its view
 * type. No variables or observed fields exist, so a binding pass only clears the single dirty bit.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

public class SignOntimeActivityBindingImpl extends SignOntimeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSelect, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.llStartTime, 5);
        sViewsWithIds.put(R.id.tvStartTime, 6);
        sViewsWithIds.put(R.id.llEndTime, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        sViewsWithIds.put(R.id.ptrFrame, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SignOntimeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignOntimeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not table order: 2, 7, 5, 9, 10, 1, 8,
        // 4, 3, 6. For example, ivBack in slot 2 is cast to ImageView and passed first, and
        // toolbar in slot 1 goes sixth as an androidx Toolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout) bindings[9]
            , (com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first pass clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
