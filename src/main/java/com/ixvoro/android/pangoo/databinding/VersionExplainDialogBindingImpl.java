/*
 * Implements the version_explain_dialog binding for a FrameLayout root with four TextViews found
 * by id. The public constructor maps five slots. The private one passes the text views to
 * VersionExplainDialogBinding in the order its constructor expects, then registers the binding on
 * the root. With no binding expressions, only mDirtyFlags changes: invalidateAll() sets it and
 * schedules a rebind, and executeBindings() clears it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class VersionExplainDialogBindingImpl extends VersionExplainDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cancel, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.versionDesc, 3);
        VIEW_IDS.put(R.id.confirm, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    // 绑定脏标记，不为 0 表示有待执行的绑定
    private long mDirtyFlags = -1;

    /**
     * Constructs a new instance of the given binding type.
     */
    public VersionExplainDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // For example, the view with id confirm lands in bindings[4].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
                // No observed field exists, so false is returned for every id.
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
        // Scheduled outside the lock.
        requestRebind();
    }

    private VersionExplainDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass: bindings[1] (cancel) becomes cancelButton,
        // bindings[4] (confirm) confirmButton, bindings[2] (tvTitle) titleText and bindings[3]
        // (versionDesc) versionDescText.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // The last step, run after all fields are set: marks the binding dirty and requests a
        // rebind.
        invalidateAll();
    }
}
