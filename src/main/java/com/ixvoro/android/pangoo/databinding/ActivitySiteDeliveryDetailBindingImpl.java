package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

/**
 * Binds the chart-detail layout. Slot 2 is filled by an included toolbar layout, not a plain view.
 */
public class ActivitySiteDeliveryDetailBindingImpl extends ActivitySiteDeliveryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 7 is the slot count. Here it registers one include at the container in slot 1, whose
        // toolbar binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1
                , new String[]{"toolbar"}
                , new int[]{2}
                , new int[]{R.layout.toolbar});
        // Slots 3 to 6 follow the include's slot 2. Reusing a slot number would overwrite that
        // entry in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llChartRect, 3);
        sViewsWithIds.put(R.id.lineChart, 4);
        sViewsWithIds.put(R.id.ivShift, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mContainer;
    // included toolbar layout
    @Nullable
    private final com.ixvoro.android.pangoo.databinding.ToolbarBinding mToolbarBinding;

    public ActivitySiteDeliveryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must match the size given to sIncludes and cover slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Passes the owner on to the included toolbar as well.
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included toolbar gets the same owner so that its own bindings follow this lifecycle.
        mToolbarBinding.setLifecycleOwner(owner);
    }

    // Marks this binding and the included toolbar dirty, then requests a rebind via requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is marked too, so one rebind request also refreshes the included layout.
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    private ActivitySiteDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.github.mikephil.charting.charts.LineChart) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView) bindings[6]
        );
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        // Slot 2 holds a binding object, not a View, because it was registered in sIncludes.
        this.mToolbarBinding = (com.ixvoro.android.pangoo.databinding.ToolbarBinding) bindings[2];
        // Passed to setContainedBinding(...) before invalidateAll() runs below, so that invalidateAll() can reach mToolbarBinding.
        setContainedBinding(this.mToolbarBinding);
        setRootTag(root);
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
        // Pending work in the include also keeps the whole binding pending.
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
        // Runs the include's pending bindings after this layout's flags are cleared.
        ViewDataBinding.executeBindingsOn(mToolbarBinding);
    }
}
