/*
 * Connects the activity_site_unlock view tree to the fields declared by ActivitySiteUnlockBinding
 * and forwards binding work to the embedded toolbar binding. The public constructor has
 * mapBindings fill a 12-slot array from the static include and id tables, and the private
 * constructor casts those slots into the base fields. mDirtyFlags is the only state, read and
 * written under the instance lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it. When its own flags are clear, hasPendingBindings falls back to the
 * toolbar's state. The layout declares no variables, so nothing is observed.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.pangoo.R;

public class ActivitySiteUnlockBindingImpl extends ActivitySiteUnlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for twelve binding slots, the same count handed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 0, the root; its tag "toolbar" is matched, the
        // resulting ToolbarBinding is stored in slot 1, and it is inflated from R.layout.toolbar.
        sIncludes.setIncludes(
                0
                , new String[]{"toolbar"}
                , new int[]{1}
                , new int[]{R.layout.toolbar});
        // Maps each view id to the slot mapBindings fills for it; ids use slots 2 to 11 because
        // slots 0 and 1 hold the root and the toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.frameOne, 4);
        sViewsWithIds.put(R.id.llDetail, 5);
        sViewsWithIds.put(R.id.tvSiteName, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.tvAlertBalance, 9);
        sViewsWithIds.put(R.id.btnUnlock, 10);
        sViewsWithIds.put(R.id.frameTwo, 11);
    }

    /**
     * Starts at -1L, every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // included toolbar layout
    @Nullable
    private final com.ixvoro.android.pangoo.databinding.ToolbarBinding mToolbarBinding;

    public ActivitySiteUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 the toolbar binding, and 2 to 11 the ids in
        // sViewsWithIds; the filled array goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Passes the owner on to the included toolbar as well.
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mToolbarBinding.setLifecycleOwner(owner);
    }

    // Marks this binding and the included toolbar dirty, then requests a rebind via requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    private ActivitySiteUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot 10 (R.id.btnUnlock) comes
        // first and slot 4 (R.id.frameOne) second; a mismatched slot would bind the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.SearchView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mToolbarBinding = (com.ixvoro.android.pangoo.databinding.ToolbarBinding) bindings[1];
        // Marks this binding as the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.mToolbarBinding);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has placed the root in slot 0.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Must come after mToolbarBinding is assigned, because invalidateAll() dereferences it.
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
        // Runs the toolbar's bindings within this pass, after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(mToolbarBinding);
    }
}
