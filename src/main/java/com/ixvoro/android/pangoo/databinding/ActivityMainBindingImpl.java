/*
 * Ties the main screen layout's views to one binding object. A static table maps ten view ids to
 * array slots, and the library fills an array of views from the inflated tree. The constructor
 * then hands those views to the parent class. The layout has no variables or observed fields, so a
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray idViews = new SparseIntArray();

    @NonNull
    private final FrameLayout mboundView0;

    static {
        idViews.put(R.id.appbar, 1);
        idViews.put(R.id.tvUserName, 2);
        idViews.put(R.id.llMyApprove, 3);
        idViews.put(R.id.llNews, 4);
        idViews.put(R.id.ivNews, 5);
        idViews.put(R.id.llSetting, 6);
        idViews.put(R.id.toolbar_content, 7);
        idViews.put(R.id.tvApprove, 8);
        idViews.put(R.id.tvMyNews, 9);
        idViews.put(R.id.mySetting, 10);
    }

    /**
     * Starts as -1 (every bit set), so the binding counts as pending until the first
     * executeBindings. Reads and writes happen under the instance lock.
     */
    private long pendingFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, bindingIncludes, idViews));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in alphabetical order of their ids, not in slot order; tvUserName
        // sits in slot 2 but is the last argument. A slot whose view has a different type fails
        // its cast here with ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0. setRootTag then stores
        // this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bind pass only marks the binding clean.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing is stored; true is returned for every id, whatever the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
