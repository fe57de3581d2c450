/*
 * Builds the fragment_search_suggestion binding by mapping the root LinearLayout, the tip text and
 * the list into three slots once, at construction. The private constructor casts each slot and
 * passes the two id'd views up, then tags the root with the binding and asks for the first pass;
 * with nothing bound, executeBindings only resets the dirty flags.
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

public class FragmentSearchSuggestionBindingImpl extends FragmentSearchSuggestionBinding  {

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTip takes slot 1 and recyclerView slot 2; slot 0 stays for the root.
        sViewsWithIds.put(R.id.tvTip, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root slot plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the RecyclerView before the TextView.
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
            // Setting 0x1 marks the initial pass as pending, and requestRebind() then schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this never asks for a rebind.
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
