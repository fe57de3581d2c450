/*
 * Gives typed access to four views of the news_item_layout layout, three TextViews and an
 * ImageView, and creates instances by inflating that layout or by wrapping a view that already
 * holds it. All factories call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.news_item_layout and cast the result. The constructor only stores the views it
 * receives.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class NewsItemLayoutBinding extends ViewDataBinding {
  
    
    /**
     * alertContent, title and tvTime are all TextView, so a subclass that mixes up their positions
     * still compiles but fills the wrong fields.
     */
    protected NewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertContent, ImageView ivUnreadStatus, TextView title, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContent = alertContent;
        this.ivUnreadStatus = ivUnreadStatus;
        this.title = title;
        this.tvTime = tvTime;
    }
    
    @NonNull
    public final TextView alertContent;
  
    @NonNull
    public final ImageView ivUnreadStatus;
  
    @NonNull
    public final TextView title;
  
    @NonNull
    public final TextView tvTime;
  
    
    @NonNull
    public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from androidx.databinding.DataBindingUtil.getDefaultComponent(). Only the deprecated
        // overloads let a caller supply a different one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated news_item_layout view.
     */
    public static NewsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the caller adds the view
        // later.
        return (NewsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.news_item_layout, root, attachToRoot, component);
    }
    
    @NonNull
    public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // No parent is given, so the returned view starts detached.
        return (NewsItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.news_item_layout, null, false, component);
    }
    
    @Deprecated
    public static NewsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // A null binding passes through the cast unchanged.
        return (NewsItemLayoutBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.news_item_layout);
    }
}
