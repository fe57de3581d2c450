/*
 * Wraps the single ImageView of the header_delivery_pressure layout and offers static factories
 * that inflate the layout or attach to a view already inflated from it. The factories lacking a
 * component argument forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.header_delivery_pressure
 * and cast the result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class HeaderDeliveryPressureBinding extends ViewDataBinding {
  
    
    /**
     * Only stores the ImageView it receives; locating it is up to the subclass.
     */
    protected HeaderDeliveryPressureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHelp = ivHelp;
    }
    
    @NonNull
    public final ImageView ivHelp;
  
    
    @NonNull
    public static HeaderDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards to the component overload, using the default component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an existing view, so nothing is inflated.
     */
    public static HeaderDeliveryPressureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static HeaderDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the layout to root; false leaves it detached, with root only
        // supplying layout parameters.
        return (HeaderDeliveryPressureBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.header_delivery_pressure, root, attachToRoot, component);
    }
    
    @NonNull
    public static HeaderDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static HeaderDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned view itself.
        return (HeaderDeliveryPressureBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.header_delivery_pressure, null, false, component);
    }
    
    @Deprecated
    public static HeaderDeliveryPressureBinding bind(@NonNull View view
        , @Nullable Object component) {
        // A null result from the library passes through this cast unchanged.
        return (HeaderDeliveryPressureBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.header_delivery_pressure);
    }
}
