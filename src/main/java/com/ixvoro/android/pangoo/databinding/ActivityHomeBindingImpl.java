package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

/**
 * Binds activity_home by id. The layout declares no variables.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; each id below takes the slot after it, in the order of the
        // base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMessage, 1);
        sViewsWithIds.put(R.id.ivSetting, 2);
        sViewsWithIds.put(R.id.ptrFrame, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.viewMask, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    // Not 0 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the 5 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (PtrAnimationFrameLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (View) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
