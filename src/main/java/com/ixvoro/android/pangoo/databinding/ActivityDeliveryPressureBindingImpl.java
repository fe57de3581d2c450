package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

/**
 * Binds the select-record layout to the ActivityDeliveryPressureBinding view fields. The layout
 * declares no variables and has no includes.
 */
public class ActivityDeliveryPressureBindingImpl extends ActivityDeliveryPressureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array. Slot 0 holds the root, so ids start at 1
        // and must stay below the count of 7 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSelect, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.ptrFrame, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * Starts at -1 so every bit is set and the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ActivityDeliveryPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array. It is the largest slot in sViewsWithIds (6)
        // plus one; adding a view means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDeliveryPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the parent constructor, not slot order. For
        // example, the ImageView comes from slot 2 and the Toolbar from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout) bindings[5]
                , (com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Runs only after every field is assigned, because invalidateAll() and the later binding pass read
        // this binding's state.
        setRootTag(root);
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
            mDirtyFlags = 0L;
        }
    }
}
