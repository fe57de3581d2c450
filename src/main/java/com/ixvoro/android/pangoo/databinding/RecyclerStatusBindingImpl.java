package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

/**
 * Binds a layout whose root is itself the WithStatusViewGroup exposed as statusView. Only the
 * recycler gets an id slot.
 */
public class RecyclerStatusBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.j sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes, so no include table is built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public RecyclerStatusBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // There are 2 slots: 0 for the root and 1 for the recycler.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerStatusBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, handed to the parent as statusView rather than kept in a
        // separate field.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (com.ixvoro.android.pangoo.widget.view.WithStatusViewGroup) bindings[0]
        );
        // The tag on the root is cleared through statusView, because no mRootLayout field exists
        // here.
        this.statusView.setTag(null);
        a(root);
        f();
    }

    // Marks the binding dirty and requests a rebind via g().
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        g();
    }

    // True while the dirty flags are set.
    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is observed, so field changes are ignored.
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        return true;
    }

    // Clears the dirty flags.
    @Override
    protected void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
