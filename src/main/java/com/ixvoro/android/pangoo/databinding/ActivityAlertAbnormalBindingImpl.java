/*
 * Finds the views of activity_alert_abnormal once and ties in the binding of an included toolbar
 * layout. The static tables give slot 0 to the root, slot 1 to the included toolbar, and slots 2
 * and 3 to the views with ids ptrFrame and recyclerView. mapBindings fills a four-entry array from
 * these tables, and the private constructor unpacks it. No variables or observed fields exist, so
 * a rebind only clears one dirty bit and then runs the toolbar's pending bindings.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

public class ActivityAlertAbnormalBindingImpl extends ActivityAlertAbnormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root, and its binding takes slot 1. Sizing
        // IncludedLayouts to 4 matches the four slots.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptrFrame, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
        @Nullable
        private final ToolbarBinding toolbarBinding;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAlertAbnormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be at least the highest slot index in the tables plus one (3 + 1), so
        // that slots 2 and 3 get array entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAlertAbnormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout) bindings[2]
            , (com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView) bindings[3]
            );
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, invalidates the toolbar binding and requests a rebind, so the first
        // pass also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The flag is reset under the lock before the child pass. An invalidateAll that
                // arrives afterwards therefore leaves its bit set for the next pass.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
