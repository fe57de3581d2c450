/*
 * Fills the six text view fields of the item_update_info superclass from a seven-slot array built
 * by mapBindings, with a CardView root in slot 0. The binding applies no data. Its single dirty
 * flag is set by invalidateAll() and cleared by executeBindings(), both under this object's lock.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class ItemUpdateInfoBindingImpl extends ItemUpdateInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor replaces this with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    static {
        // versionDesc takes slot 1 through to tvUpdateInfo in slot 6; the constructor must cast
        // the same indexes.
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.versionDesc, 1);
        viewsWithIds.put(R.id.tvVersionName, 2);
        viewsWithIds.put(R.id.tvVersionCode, 3);
        viewsWithIds.put(R.id.tvUpdateDate, 4);
        viewsWithIds.put(R.id.tvLine, 5);
        viewsWithIds.put(R.id.tvUpdateInfo, 6);
    }

    public ItemUpdateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll() and the next run, since no other code path sets the flag.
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

    private ItemUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field-name order: tvLine from slot 5 comes first, and versionDesc
        // from slot 1 comes last.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id; no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
