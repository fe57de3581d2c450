/*
 * Fills the fragment_search_history superclass fields from a four-slot array: the root
 * LinearLayout at 0 and llHistory, tvClear and tagFlowLayout at 1 to 3. There is no data to apply,
 * so the binding tracks only one dirty flag, set on construction and invalidation and cleared by
 * executeBindings().
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers here are the indexes that the private constructor casts.
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llHistory, 1);
        viewsWithIds.put(R.id.tvClear, 2);
        viewsWithIds.put(R.id.tagFlowLayout, 3);
    }

    public FragmentSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no views are updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind() schedules the next run.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes llHistory, slot 3 tagFlowLayout and slot 2 tvClear, in the superclass's
        // parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TagFlowLayout) bindings[3], (ImageView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty before its first run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this reports no change.
        return false;
    }
}
