/*
 * Binds the root LinearLayout, the toolbar, the back icon and four text views of a layout that has
 * no binding expressions. The public constructor finds the views with mapBindings. The private
 * constructor hands them to the superclass and attaches this binding to the root. mDirtyFlags
 * starts at -1, so hasPendingBindings() is true from construction until executeBindings() first
 * clears it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvVersion, 4);
        VIEW_IDS.put(R.id.tvDescription, 5);
        VIEW_IDS.put(R.id.tvCheckUpdate, 6);
    }

    @NonNull
    private final LinearLayout mRootView;
    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    /**
     * Constructs a new instance of the given binding type.
     */
    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // For example, the view with id tvCheckUpdate lands in bindings[6].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks them as
            // done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives a localFieldCount of 0, so no observable field is registered and
        // no change asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in executeBindings() and invalidateAll().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings() true before requestRebind() is called.
            mDirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, so the monitor is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the VIEW_IDS slots, with bindings[1] as the toolbar, bindings[2] as
        // ivBack and bindings[6] as tvCheckUpdate. A view of another type under one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        mRootView = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag(root) then attaches this binding to that view.
        mRootView.setTag(null);
        setRootTag(root);
        // Must come after every field is set, since it calls requestRebind().
        invalidateAll();
    }
}
