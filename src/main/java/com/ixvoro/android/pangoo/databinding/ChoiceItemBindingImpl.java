/*
 * Implements the item_choice binding for a LinearLayout root holding one TextView found by the
 * tvName id. The public constructor collects two views with mapBindings. The private one passes
 * the text view up as nameText and registers the binding on the root. State is a single flag: -1
 * at creation, 1 after invalidateAll() and 0 after executeBindings(); hasPendingBindings() is true
 * whenever it is nonzero.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class ChoiceItemBindingImpl extends ChoiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvName, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    /**
     * Constructs a new instance of the given binding type.
     */
    public ChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable field is tracked, so every change reports false.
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
        requestRebind();
    }

    private ChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the tvName view and becomes nameText.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and calls requestRebind() after setup.
        invalidateAll();
    }

}
