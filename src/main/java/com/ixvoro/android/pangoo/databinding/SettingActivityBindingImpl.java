package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * class describe：设置页面 Binding
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final j INCLUDES = null;

    /**
     * Null because the layout has no child views with ids, so only the root is collected.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Constructs a new instance of the given binding type.
     */
    public SettingActivityBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View view) {
        // Array size 1 holds just the root in slot 0.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // With nothing observed, every change is unhandled.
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

    private SettingActivityBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, matching the empty switch above.
        super(bindingComponent, root, 0);

        // Kept privately, because the parent class declares no view fields.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        a(root);
        // Runs after the root tag is cleared, so g() sees a fully built binding.
        f();
    }

}
