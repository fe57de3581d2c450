/*
 * Concrete binding for R.layout.activity_policy, a layout with no variables or expressions. The
 * public constructor asks ViewDataBinding.mapBindings for a six-slot array of views. The private
 * constructor casts each slot into the typed fields of ActivityPolicyBinding and keeps slot 0 as
 * the LinearLayout root. dirtyFlags is the only mutable state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero. All three touch it under the instance lock.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number decides which constructor argument a view becomes. For example,
        // R.id.ivBack at slot 2 is cast to ImageView and passed as backImage.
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
    public ActivityPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds; a
        // smaller size would put bindings[5] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag records this binding on the root view right after its tag is cleared.
        setRootTag(root);
        // Sets dirtyFlags to 1 so that hasPendingBindings() reports pending work.
        invalidateAll();
    }
    // Clears the dirty flags; the layout has no expressions to evaluate.
    @Override
    protected void executeBindings() {
        // The same lock guards invalidateAll and hasPendingBindings, so each sees a whole value of
        // this non-volatile long field.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance reads 1 here and returns true; after executeBindings it reads 0 and
            // returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so scheduling does not hold this
        // instance's monitor.
        requestRebind();
    }
    // Accepts any variable; the layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so returning false reports that no field
        // change affects this binding.
        return false;
    }

}
