/*
 * Wraps the single ImageView of the ptr_header_view layout and offers static factories that
 * inflate that layout or attach to a view already holding it. The overloads without a component
 * argument forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.ptr_header_view and cast the result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class PtrHeaderViewBinding extends ViewDataBinding {
  
    
    /**
     * Only stores the ImageView it is given; a subclass locates it.
     */
    protected PtrHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRotate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRotate = ivRotate;
    }
    
    @NonNull
    public final ImageView ivRotate;
  
    
    @NonNull
    public static PtrHeaderViewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating.
     */
    public static PtrHeaderViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static PtrHeaderViewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the layout to root; false leaves it detached, with root only
        // supplying layout parameters.
        return (PtrHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.ptr_header_view, root, attachToRoot, component);
    }
    
    @NonNull
    public static PtrHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static PtrHeaderViewBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent, so the caller places the returned view.
        return (PtrHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.ptr_header_view, null, false, component);
    }
    
    @Deprecated
    public static PtrHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // A null result passes this cast unchanged.
        return (PtrHeaderViewBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.ptr_header_view);
    }
}
