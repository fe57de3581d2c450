/*
 * Base type for the loading layout binding, which exposes no view fields, only the root. Its
 * static inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout and cast the result. They take the default component when none is passed.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;

public abstract class LoadingBinding
        extends ViewDataBinding {

    /**
     * Hands the component, root and observed-field count straight to ViewDataBinding.
     */
    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated loading layout.
     */
    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new tree is added to root.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading, null, false, bindingComponent);
    }

    @Deprecated
    public static LoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bindingComponent is typed Object and is passed through unchanged.
        return (LoadingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.loading);
    }
}
