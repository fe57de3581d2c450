/*
 * Binds the my-news layout, which includes a toolbar layout that has its own binding. A static
 * table places the toolbar binding in slot 1 and the PtrAnimationFrameLayout and BestRecyclerView
 * in slots 2 and 3. mapBindings fills the four-slot array, and the constructor passes the two
 * views up and keeps the child binding. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on the toolbar binding.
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
import com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

public class MyNewsBindingImpl extends MyNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray idViews;

    static {
        bindingIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (index 0) and is tagged "toolbar"; its binding
        // is built from R.layout.toolbar and lands in slot 1. The three arrays must stay the same
        // length.
        bindingIncludes.setIncludes(0
                , new String[] {"toolbar"}
                , new int[] {1}
                , new int[] {R.layout.toolbar});
        idViews = new SparseIntArray();
        // Ids start at 2 because slot 0 is the root and slot 1 belongs to the include, which gives
        // four slots in all.
        idViews.put(R.id.ptrFrame, 2);
        idViews.put(R.id.recyclerView, 3);
    }
    @Nullable
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1;

    public MyNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingIncludes, idViews));
    }

    private MyNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PtrAnimationFrameLayout) bindings[2]
                , (BestRecyclerView) bindings[3]
        );
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // After this call, a rebind requested by the toolbar binding is routed to this binding, so
        // both run in one pass.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // The child's pass runs after this binding's own flag is cleared, so one pass refreshes
        // both bindings.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Reports pending if either binding is dirty, so callers waiting on this binding also wait
        // on the toolbar.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Marks the child dirty too, and requestRebind below schedules one pass that covers both
        // bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings follow one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
