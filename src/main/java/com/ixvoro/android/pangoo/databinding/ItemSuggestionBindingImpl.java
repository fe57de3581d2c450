/*
 * Builds the concrete binding for item_suggestion. A single tree walk in the public constructor
 * fills a four-slot array: the root at 0, then the id-mapped views. The private constructor passes
 * the slots up in the base class's parameter order, which is not the slot order. The layout has no
 * variables, so the dirty-flag methods only track whether a rebind pass is due, and
 * executeBindings updates nothing.
 */
package com.ixvoro.android.pangoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvoro.android.pangoo.R;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: tvLine 1, tvSuggestTxt 2, tvSuggestCode 3; slot 0 stays the root.
        sViewsWithIds.put(R.id.tvLine, 1);
        sViewsWithIds.put(R.id.tvSuggestTxt, 2);
        sViewsWithIds.put(R.id.tvSuggestCode, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are crossed here: slot 3 (tvSuggestCode) goes to suggestCodeTxt and slot 2
        // (tvSuggestTxt) to suggestTxt, matching the base constructor's order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root, which lets a later bind call on that root reuse it.
        setRootTag(root);
        // Begins with a pending bind so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is shared with invalidateAll and executeBindings, so the flag read is not
            // torn against their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Holds no variables; any id is reported as handled and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, since no view depends on data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
