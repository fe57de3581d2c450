/*
 * Locates the views of activity_login once, at construction, and keeps a dirty-flag word that
 * records whether a binding pass is still due. The public constructor calls mapBindings with
 * sViewsWithIds to fill an array by slot, and the private one casts each slot to its view type and
 * passes it up, then registers on the root and requests the first pass. No variables or observable
 * fields are bound, so executeBindings only clears the flags.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.LoginPasswordEditText;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_login_form, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.llVerify, 4);
        sViewsWithIds.put(R.id.etInputCode, 5);
        sViewsWithIds.put(R.id.ivGraCode, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
        sViewsWithIds.put(R.id.tvSetting, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is slot 0 plus eight ids; R.id.password maps to 3, so bindings[3] is later cast
        // to LoginPasswordEditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LoginPasswordEditText) bindings[3]
            , (TextView) bindings[8]
            , (EditText) bindings[2]
            );
        // A root of a type other than FrameLayout would make this cast throw ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the binding on the root view before invalidateAll() requests the first binding pass.
        setRootTag(root);
        // The dirty-flag initializer has set all bits before this body runs; invalidateAll narrows
        // that to 0x1.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 0x1 marks the initial pass as pending. The pass is then scheduled
            // through requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored and true is returned for every id.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
