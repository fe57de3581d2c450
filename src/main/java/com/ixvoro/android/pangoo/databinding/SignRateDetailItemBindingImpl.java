/*
 * Concrete binding for R.layout.sign_rate_detail_item. mapBindings fills four slots: slot 0 is the
 * LinearLayout root, and slots 1 to 3 hold the views with ids tvLine, time and tvSignRate. The
 * private constructor reorders these slots to match the superclass parameters. The layout has no
 * variables, so dirtyFlags only moves between 1 from invalidateAll and 0 from executeBindings,
 * under the instance lock.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public class SignRateDetailItemBindingImpl extends SignRateDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The id tvLine is cast to a plain View and becomes line, not a TextView field.
        sViewsWithIds.put(R.id.tvLine, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.tvSignRate, 3);
    }
    // views
    @NonNull
    private final LinearLayout root;

    // runtime
    private long dirtyFlags = -1;
    public SignRateDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignRateDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: bindings[2] (time) comes first, bindings[1]
        // (tvLine) second and bindings[3] (tvSignRate) third.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root view.
        setRootTag(root);
        // Sets dirtyFlags to 1 so that hasPendingBindings() reports pending work.
        invalidateAll();
    }
    // Clears the dirty flags; the layout has no expressions to evaluate.
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and invalidateAll use, so
                // the long field is never torn.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Returns true right after construction (flag 1) and false once executeBindings
                // has set it to 0.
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
        // The rebind is requested outside the synchronized block.
        requestRebind();
    }
    // Accepts any variable; the layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, every field change is reported as irrelevant.
        return false;
    }

}
