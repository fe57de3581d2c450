/*
 * Provides typed creation of a binding for R.layout.error_view, whose root LinearLayout is exposed
 * as rootLayout. The inflate overloads inflate the layout with ViewDataBinding.inflateInternal.
 * The bind overloads wrap an already inflated view with ViewDataBinding.bind. Each variant without
 * a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated sibling.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;

public abstract class ErrorViewBinding extends ViewDataBinding {

    /**
     * Holds the root view itself, because ErrorViewBindingImpl passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * localFieldCount counts observed fields; the implementation passes 0.
     */
    protected ErrorViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and defers to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root. The cast assumes the layout is mapped
        // to an ErrorViewBinding.
        return (ErrorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.error_view, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below with the default component, no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the inflater generates no layout params for the root.
        return (ErrorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.error_view, null, false, bindingComponent);
    }

    public static ErrorViewBinding bind(@NonNull View view) {
        // Wraps an existing view using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ErrorViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // R.layout.error_view is the layout id expected for the given view.
        return (ErrorViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.error_view);
    }

}
