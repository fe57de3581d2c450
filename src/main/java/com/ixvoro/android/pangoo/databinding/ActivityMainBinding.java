package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for activity_main. It exposes the app bar, an image view, three horizontal section
 * layouts, a footer layout and four text views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  
    
    /**
     * The parameters are in declaration order, not alphabetical order. A generated subclass must
     * pass its views in exactly this order, or the casts will mismatch the views.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ImageView imageView, LinearLayout leftLayout
            , LinearLayout centerLayout, LinearLayout rightLayout, TextView titleText, LinearLayout footerLayout, TextView subtitleText, TextView statusText, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.counterText = counterText;
    }
    
    @NonNull
    public final AppBarLayout appBarLayout;
  
    @NonNull
    public final ImageView imageView;
  
    @NonNull
    public final LinearLayout leftLayout;
  
    @NonNull
    public final LinearLayout centerLayout;
  
    @NonNull
    public final LinearLayout rightLayout;
  
    @NonNull
    public final TextView titleText;
  
    @NonNull
    public final LinearLayout footerLayout;
  
    @NonNull
    public final TextView subtitleText;
  
    @NonNull
    public final TextView statusText;
  
    @NonNull
    public final TextView counterText;
    
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards with the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_main producing an ActivityMainBinding. Renaming the layout
        // breaks this at runtime.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.activity_main, root, attachToRoot, component);
    }
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Without a parent, the view is returned unattached, ready to be used as the activity's
        // content view.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.activity_main, null, false, component);
    }
    
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main layout.
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.activity_main);
    }
}
