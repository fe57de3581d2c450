/*
 * Binds the calendar dialog layout, whose only view with an id is a DatePicker, to a binding
 * object. mapBindings fills a two-slot array with the root and the picker, and the constructor
 * passes the picker to the parent class. Because the layout declares no variables, the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public class DialogCalendarBindingImpl extends DialogCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The picker takes slot 1 because slot 0 is the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.datePicker, 1);
    }

    private long pendingFlags = -1;

    public DialogCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DatePicker) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag already starts at -1, so this call mainly triggers requestRebind to schedule
        // the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while invalidateAll has run and no bind pass has followed it.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
