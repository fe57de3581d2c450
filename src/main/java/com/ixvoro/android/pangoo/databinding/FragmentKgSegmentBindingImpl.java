/*
 * Fills the FragmentKgSegmentBinding view fields from the layout's view tree and keeps the minimal
 * state a binding with no variables needs. The public constructor has mapBindings resolve ten
 * slots from sViewsWithIds. The private constructor casts nine of them into the base constructor
 * and keeps the root LinearLayout from slot 0. mDirtyFlags, guarded by the instance lock, is set
 * by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

public class FragmentKgSegmentBindingImpl extends FragmentKgSegmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null: the layout has no included layouts.
        sIncludes = null;
        // Each id gets the slot where mapBindings stores its view; slot 0 stays reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStartTime, 1);
        sViewsWithIds.put(R.id.tvStartTime, 2);
        sViewsWithIds.put(R.id.llEndTime, 3);
        sViewsWithIds.put(R.id.tvEndTime, 4);
        sViewsWithIds.put(R.id.tvCustomers, 5);
        sViewsWithIds.put(R.id.tvProvinceFlow, 6);
        sViewsWithIds.put(R.id.ivBackGround, 7);
        sViewsWithIds.put(R.id.ptrFrame, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    /**
     * -1L, all bits set, marks the binding as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public FragmentKgSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentKgSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order: slot 7 (R.id.ivBackGround) comes
        // first and slot 2 (R.id.tvStartTime) last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has resolved the root into slot 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root field is set and the root tag stored; it changes mDirtyFlags
        // from -1L to 0x1L before requesting the first pass.
        invalidateAll();
    }

    // Marks the binding dirty and requests a rebind via requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while the dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is observed, so field changes are ignored.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else runs here: with no variables and no includes there is no view to
            // update.
            mDirtyFlags = 0L;
        }
    }
}
