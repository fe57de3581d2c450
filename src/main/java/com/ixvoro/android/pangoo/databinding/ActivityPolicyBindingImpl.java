package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

/**
 * Binding for activity_policy. The root LinearLayout is in slot 0, and five ids take slots 1 to 5.
 */
public class ActivityPolicyBindingImpl extends ActivityPolicyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.j sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSelect, 3);
        sViewsWithIds.put(R.id.tvDimension, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final LinearLayout root;

    // runtime
    private long dirtyFlags = -1;
    public ActivityPolicyBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // 6 slots: root plus five ids. Adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.support.v7.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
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
