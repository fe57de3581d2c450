package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

/**
 * Binding for sign_rate_detail_item. The ids map to slots 1 to 3, after the root in slot 0.
 */
public class SignRateDetailItemBindingImpl extends SignRateDetailItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.j sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tvLine feeds the line field, and tvSignRate feeds signRate. The id names differ from the
        // field names.
        sViewsWithIds.put(R.id.tvLine, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.tvSignRate, 3);
    }
    // views
    @NonNull
    private final LinearLayout root;

    // runtime
    private long dirtyFlags = -1;
    public SignRateDetailItemBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // 4 slots: root plus three ids.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignRateDetailItemBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on the root after lookup.
        this.root.setTag(null);
        a(root);
        // Sets dirtyFlags to 1 so that e() reports pending work.
        f();
    }
    // Clears the dirty flags; the layout has no expressions to evaluate.
    @Override
    protected void a() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and schedules a rebind.
    @Override
    public void f() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        g();
    }
    // Accepts any variable; the layout declares none.
    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
