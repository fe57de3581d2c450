package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

/**
 * Binding whose root LinearLayout holds an included toolbar at slot 1 and the rlUpdateExplain
 * RecyclerView at slot 2.
 */
public class UpdateExplainBindingImpl extends ActivityUpdateExplainBinding {
    @Nullable
    private static final ViewDataBinding.j sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ToolbarBinding mboundView01;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Three slots: root at 0, toolbar include at 1, RecyclerView at 2. This count must match
        // the one in the public constructor.
        sIncludes = new ViewDataBinding.j(3);
        // The toolbar include sits under the root at index 0 and uses the R.layout.toolbar layout.
        sIncludes.a(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUpdateExplain, 2);
    }

    public UpdateExplainBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // Every index used in the static tables must be below the count of 3.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void a(@Nullable android.arch.lifecycle.e_2 lifecycleOwner) {
        super.a(lifecycleOwner);
        // The included toolbar must get the same lifecycle owner as the outer binding.
        this.mboundView01.a(lifecycleOwner);
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView01.e()) {
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            // Marks this binding dirty, invalidates the nested toolbar binding, then schedules a
            // rebind with g().
            this.mDirtyFlags = 1L;
        }
        this.mboundView01.f();
        g();
    }

    private UpdateExplainBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to RecyclerView, so the id registered at index 2 must refer to a
        // RecyclerView in the layout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView01 = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding so its pending bindings run alongside this one.
        a(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        f();
    }

    @Override
    protected void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Only the nested toolbar has bindings to execute, because this layout declares no
        // expressions.
        ViewDataBinding.d(this.mboundView01);
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, because there is nothing to set.
        return true;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
