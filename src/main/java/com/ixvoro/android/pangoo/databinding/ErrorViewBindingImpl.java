package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ErrorViewBindingImpl extends ErrorViewBinding {

    @Nullable
    private static final j INCLUDES = null;

    /**
     * Null because no child ids are tracked. Only the root view in slot 0 is collected.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    /**
     * Constructs a new instance of the given binding type.
     */
    public ErrorViewBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View view) {
        // Size 1 covers only the root, which becomes rootLayout.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void a() {
        synchronized (this) {
            // Zero means no pending binding, so e() then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        // Always true. There are no variables to set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the result is always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        g();
    }

    private ErrorViewBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed up as the public rootLayout field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // rootLayout is set by super, so it is non-null here.
        rootLayout.setTag(null);
        a(root);
        // Called last so g() runs on a complete binding.
        f();
    }
}
