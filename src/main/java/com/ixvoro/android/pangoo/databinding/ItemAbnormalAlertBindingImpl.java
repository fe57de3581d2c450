/*
 * Binds an item layout with a LinearLayout root and six child views found by id: a
 * WithBottomLineTextView title, an ImageView and four TextViews. The public constructor asks
 * mapBindings for seven slots. The private one casts each slot to its view type for
 * ItemAbnormalAlertBinding. There are no binding expressions, so the class only tracks a dirty
 * flag that invalidateAll() sets and executeBindings() clears.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.WithBottomLineTextView;

public class ItemAbnormalAlertBindingImpl extends ItemAbnormalAlertBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;


    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.ivFeedback, 2);
        VIEW_IDS.put(R.id.tvFeedback, 3);
        VIEW_IDS.put(R.id.tvSignRateOnTime, 4);
        VIEW_IDS.put(R.id.tvUnSign7daysBefore, 5);
        VIEW_IDS.put(R.id.tvDeliveryPressure, 6);
    }

    @NonNull
    private final LinearLayout mRootView;
    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    /**
     * Constructs a new instance of the given binding type.
     */
    public ItemAbnormalAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // For example, the view with id tvDeliveryPressure ends up at bindings[6].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() sets a flag again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // localFieldCount is 0, so no field is observed, and false tells the base class no
                // rebind is needed.
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    private ItemAbnormalAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are not in slot order: bindings[2] (ivFeedback) comes first,
        // and bindings[1] (tvTitle) is cast to WithBottomLineTextView. A view of another type
        // under tvTitle throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (WithBottomLineTextView) bindings[1], (TextView) bindings[5]);
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to it.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind() once, after all fields are assigned.
        invalidateAll();
    }

}
