/*
 * Builds the choice_dialog binding by mapping three views, the root LinearLayout plus the title
 * and list, into slots once at construction. The private constructor casts the slots and hands the
 * two id'd views up, then registers on the root and requests the first pass; since nothing is
 * bound, executeBindings just clears the dirty flags.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class ChoiceDialogBindingImpl extends ChoiceDialogBinding  {

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 1 and the list slot 2, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ChoiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches slot 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChoiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView parameter comes first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 forces one initial pass, which requestRebind() schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change can trigger a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
