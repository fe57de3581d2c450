/*
 * Gives callers typed ways to create a binding for R.layout.activity_ad. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that already holds it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which does the
 * work. No view fields are declared, so only the root is reachable.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;

public abstract class AdActivityBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * AdActivityBindingImpl passes 0.
     */
    protected AdActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() for the four-argument call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true. The cast relies on
        // the layout being mapped to an AdActivityBinding.
        return (AdActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflater generates no layout params for the root view.
        return (AdActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad, null, false, bindingComponent);
    }

    public static AdActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static AdActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from R.layout.activity_ad instead of inflating a new
        // one.
        return (AdActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ad);
    }

}
