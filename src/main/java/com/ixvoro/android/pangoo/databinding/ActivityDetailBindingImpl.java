package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

/**
 * Binds activity_detail. The root holds an included toolbar in slot 1, and the text views are in
 * slots 2 to 4.
 */
public class ActivityDetailBindingImpl extends com.ixvoro.android.pangoo.databinding.ActivityDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 5 slots in total. The include sits inside the root (slot 0) and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must not collide with slot 1, which is taken by the toolbar include.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.dateTime, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // included toolbar layout
    @Nullable
    private final com.ixvoro.android.pangoo.databinding.ToolbarBinding mToolbarBinding;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must match the size of sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Passes the owner on to the included toolbar as well.
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included toolbar on the same lifecycle owner.
        mToolbarBinding.setLifecycleOwner(owner);
    }

    // Marks this binding and the included toolbar dirty, then requests a rebind via requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the include dirty alongside this binding, before the rebind request.
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent parameters (dateTime, tvContent, tvTitle), so the slots
        // are 3, 4, 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 1 holds the include's binding object, not a View.
        this.mToolbarBinding = (com.ixvoro.android.pangoo.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mToolbarBinding);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last, once mToolbarBinding is set, because invalidateAll() uses it.
        invalidateAll();
    }

    // True while this binding or the included toolbar has pending work.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps this binding pending as well.
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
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

    // Clears the dirty flags and runs the included toolbar's bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's bindings after this layout's own flags are reset.
        ViewDataBinding.executeBindingsOn(mToolbarBinding);
    }
}
