package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

/**
 * Binding for empty_image_view. The root LinearLayout is held here, and vEmpty goes to the image
 * field.
 */
public class EmptyImageViewBindingImpl extends EmptyImageViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.j sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vEmpty, 1);
    }
    // views
    @NonNull
    private final LinearLayout root;

    // runtime
    private long dirtyFlags = -1;
    public EmptyImageViewBindingImpl(@Nullable android.databinding.k bindingComponent, @NonNull View root) {
        // 2 slots: root plus vEmpty.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyImageViewBindingImpl(android.databinding.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on the root after lookup.
        this.root.setTag(null);
        a(root);
        // Sets dirtyFlags to 1 so that e() reports pending work until a() clears it.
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
