/*
 * Collects nine views of one layout into the superclass fields: a LinearLayout root plus eight id
 * views, including a PtrAnimationFrameLayout and a RecyclerView. mapBindings fills a nine-slot
 * array from the id table and the private constructor casts each slot. The binding applies no
 * data, so it keeps only a dirty flag.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

public class FragmentPolicyArrivalBindingImpl extends FragmentPolicyArrivalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots 1 to 8 follow this table; slot 0 is the root, so mapBindings is given 9.
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llStartTime, 1);
        viewsWithIds.put(R.id.tvStartTime, 2);
        viewsWithIds.put(R.id.llEndTime, 3);
        viewsWithIds.put(R.id.tvEndTime, 4);
        viewsWithIds.put(R.id.tvProvinceFlow, 5);
        viewsWithIds.put(R.id.ivBackGround, 6);
        viewsWithIds.put(R.id.ptrFrame, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
    }

    public FragmentPolicyArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view values change here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentPolicyArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields' name order, not slot order: ivBackGround from
        // slot 6 comes first, and tvStartTime from slot 2 comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (PtrAnimationFrameLayout) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id; the value is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, because the local field count given to the superclass is 0.
        return false;
    }
}
