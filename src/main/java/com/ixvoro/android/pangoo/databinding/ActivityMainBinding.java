/*
 * Holds typed references to ten views of the activity_main layout, one of them a Material
 * AppBarLayout, and offers static factories that inflate the layout or wrap a view that already
 * holds it. The factories without a component argument forward to the component overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main and
 * cast the result. The abstract constructor only stores the views it receives.
 */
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  
    
    /**
     * There are four LinearLayout and four TextView parameters, so a subclass that passes two of
     * the same type in swapped order still compiles and fills the wrong fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, ImageView ivNews, LinearLayout llMyApprove
            , LinearLayout llNews, LinearLayout llSetting, TextView mySetting, LinearLayout toolbarContent, TextView tvApprove, TextView tvMyNews, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.ivNews = ivNews;
        this.llMyApprove = llMyApprove;
        this.llNews = llNews;
        this.llSetting = llSetting;
        this.mySetting = mySetting;
        this.toolbarContent = toolbarContent;
        this.tvApprove = tvApprove;
        this.tvMyNews = tvMyNews;
        this.tvUserName = tvUserName;
    }
    
    /**
     * AppBarLayout comes from the Material components library, so that library must be on the
     * classpath for this class to load.
     */
    @NonNull
    public final AppBarLayout appbar;
  
    @NonNull
    public final ImageView ivNews;
  
    @NonNull
    public final LinearLayout llMyApprove;
  
    @NonNull
    public final LinearLayout llNews;
  
    @NonNull
    public final LinearLayout llSetting;
  
    @NonNull
    public final TextView mySetting;
  
    @NonNull
    public final LinearLayout toolbarContent;
  
    @NonNull
    public final TextView tvApprove;
  
    @NonNull
    public final TextView tvMyNews;
  
    @NonNull
    public final TextView tvUserName;
    
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards with the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already contain the activity_main hierarchy; nothing is inflated.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is also added to root.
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
        // Passes a null parent and false, so the returned root is left detached for the caller to
        // place.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.activity_main, null, false, component);
    }
    
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.activity_main);
    }
}
