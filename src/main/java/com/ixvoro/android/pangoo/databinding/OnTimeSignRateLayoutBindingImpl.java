package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.StaticCircleBarView;

/**
 * Binds on_time_sign_rate_layout by id: the circle bar and the sign, rate, time and tip texts.
 * The layout declares no variables.
 */
public class OnTimeSignRateLayoutBindingImpl extends OnTimeSignRateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; each id below takes the slot after it, in the order of the
        // base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleBar, 1);
        sViewsWithIds.put(R.id.rateTxt, 2);
        sViewsWithIds.put(R.id.signTxt, 3);
        sViewsWithIds.put(R.id.timeTxt, 4);
        sViewsWithIds.put(R.id.tipTxt, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Not 0 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public OnTimeSignRateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the 5 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnTimeSignRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StaticCircleBarView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
