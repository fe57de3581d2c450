/*
 * Concrete binding for R.layout.out_cost. It maps eighteen ids to slots 1 to 18 of a nineteen-slot
 * array, with slot 0 as the LinearLayout root. The private constructor passes the views to
 * OutCostBinding in that superclass's parameter order, which differs from slot order, so each cast
 * index must match its parameter type and position. The layout has no variables or expressions.
 * dirtyFlags toggles between 1, set by invalidateAll, and 0, set by executeBindings, under the
 * instance lock, and hasPendingBindings reads it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public class OutCostBindingImpl extends OutCostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is the bindings slot the view lands in. Renumbering an id here requires
        // changing the matching index in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSelect, 3);
        sViewsWithIds.put(R.id.tvDimension, 4);
        sViewsWithIds.put(R.id.llStartTime, 5);
        sViewsWithIds.put(R.id.tvStartTime, 6);
        sViewsWithIds.put(R.id.llEndTime, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        // Slot 9 is cast to the project's PtrAnimationFrameLayout, so the view with this id must
        // be of that class.
        sViewsWithIds.put(R.id.ptrFrame, 9);
        sViewsWithIds.put(R.id.transitFeePerOrder, 10);
        sViewsWithIds.put(R.id.transitFeePerOrderOver3, 11);
        sViewsWithIds.put(R.id.transitFeePerOrderUnder3, 12);
        sViewsWithIds.put(R.id.transitFeePerKgUnder3, 13);
        sViewsWithIds.put(R.id.transitFeePerKgOver3, 14);
        sViewsWithIds.put(R.id.deliverFeePerOrder, 15);
        sViewsWithIds.put(R.id.deliverFeePerOrderUnder0d5, 16);
        sViewsWithIds.put(R.id.deliverFeePerOrderUnder3, 17);
        sViewsWithIds.put(R.id.deliverFeePerOrderOver3, 18);
    }
    // views
    @NonNull
    private final LinearLayout root;
    // runtime
    private long dirtyFlags = -1;

    public OutCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers the root at slot 0 plus the highest mapped slot, 18; a smaller size would
        // put bindings[18] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OutCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first argument is bindings[15], deliverFeePerOrder, and the second is bindings[18],
        // deliverFeePerOrderOver3. Swapping two TextView slots still compiles.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // The root's tag is cleared above, and setRootTag then records this binding on the root.
        setRootTag(root);
        // Sets dirtyFlags from its initial -1 to 1 and requests a rebind, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }
    // Clears the dirty flags; the layout has no expressions to evaluate.
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Shares the instance lock with invalidateAll and hasPendingBindings, so the long
                // field is never seen half written.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any non-zero value counts as pending: -1 before the constructor's invalidateAll,
                // and 1 after it.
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
        // The rebind request is made after the lock is released.
        requestRebind();
    }
    // Accepts any variable; the layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no field change is reported.
        return false;
    }

}
