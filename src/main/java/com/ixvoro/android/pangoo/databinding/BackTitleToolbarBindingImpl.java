/*
 * Binds a toolbar layout whose root view is cast to Toolbar, with a back ImageView and a title
 * TextView looked up by id. The public constructor maps three slots, the root plus two ids. The
 * private one passes them to ToolbarBinding and attaches the binding to the root. mDirtyFlags
 * starts at -1, so a new binding reports pending work until executeBindings() sets it to 0;
 * invalidateAll() sets it to 1 and requests a rebind.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

/**
 * class describe：标题栏
 */
public class BackTitleToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBack, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
    }

    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    /**
     * Constructs a new instance of the given binding type.
     */
    public BackTitleToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 3 is the root plus ivBack plus tvTitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags so hasPendingBindings() reports nothing pending.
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
        // No observable fields are registered, so the default branch returns false for every id.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    private BackTitleToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view and is cast to Toolbar, so the layout's root must be a
        // Toolbar or this throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Toolbar) bindings[0], (TextView) bindings[2]);
        // Clears the toolbar view's tag before setRootTag(root) attaches this binding to root.
        toolbar.setTag(null);
        setRootTag(root);
        // Called last, so requestRebind() runs only after the toolbar's tag is cleared and setRootTag(root) has run.
        invalidateAll();
    }
}
