/*
 * Maps each view id of the login layout to a slot, lets the data binding runtime collect the views
 * into an array, and hands the slots to the base class as typed fields. The layout has no
 * variables or expressions, so the dirty flag is the only state. invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the same
 * lock.
 */
package com.test.sdklibrary.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.sdklibrary.R;

/**
 * Binds activity_uc_login by id. The layout declares no variables.
 */
public class ActivityUcLoginBindingImpl extends ActivityUcLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; each id below takes the slot after it, in the order of the
        // base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 1);
        sViewsWithIds.put(R.id.userNameInput, 2);
        // For example, passwordInput maps to 3, so the private constructor casts bindings[3] to
        // EditText for that field.
        sViewsWithIds.put(R.id.passwordInput, 3);
        sViewsWithIds.put(R.id.showPasswordCheck, 4);
        sViewsWithIds.put(R.id.loginButton, 5);
        sViewsWithIds.put(R.id.wechatLoginButton, 6);
        sViewsWithIds.put(R.id.accountTypeText, 7);
        sViewsWithIds.put(R.id.switchAccountText, 8);
        sViewsWithIds.put(R.id.miniProgramText, 9);
        sViewsWithIds.put(R.id.networkDetectionText, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Not 0 while a rebind is pending.
    private long mDirtyFlags = -1L;

    public ActivityUcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the 10 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUcLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or building the binding throws
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (CheckBox) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped. setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending. Because executeBindings only clears the flag, this just
        // keeps hasPendingBindings true until the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the clear
        // in executeBindings, whatever thread each runs on.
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

    /**
     * With no observed fields, no change can ever call for a rebind.
     */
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
