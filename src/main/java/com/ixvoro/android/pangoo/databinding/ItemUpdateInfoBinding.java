/*
 * Holds typed references to six text views of the item_update_info layout, such as tvVersionName,
 * tvUpdateDate and versionDesc. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout and cast the result to
 * this type. They substitute the default component when the caller passes none.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class ItemUpdateInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvUpdateDate;

    @NonNull
    public final TextView tvUpdateInfo;

    @NonNull
    public final TextView tvVersionCode;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final TextView versionDesc;

    /**
     * A subclass supplies the six views in field-name order, and each is assigned once.
     */
    protected ItemUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLine, TextView tvUpdateDate, TextView tvUpdateInfo, TextView tvVersionCode, TextView tvVersionName, TextView versionDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLine = tvLine;
        this.tvUpdateDate = tvUpdateDate;
        this.tvUpdateInfo = tvUpdateInfo;
        this.tvVersionCode = tvVersionCode;
        this.tvVersionName = tvVersionName;
        this.versionDesc = versionDesc;
    }

    @NonNull
    public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.getDefaultComponent(), so callers with no custom component get the
        // same result as the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of an item_update_info layout that is already inflated.
     */
    public static ItemUpdateInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters; attachToRoot decides whether the new tree is also added to
        // it.
        return (ItemUpdateInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_update_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return (ItemUpdateInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_update_info, null, false, component);
    }

    @Deprecated
    public static ItemUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds for views of the item_update_info layout.
        return (ItemUpdateInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_update_info);
    }
}
