/*
 * Gives typed access to a RecyclerView and a tip TextView in the fragment_search_suggestion layout
 * and offers static ways to obtain an instance. The inflate overloads create new views from
 * R.layout.fragment_search_suggestion, while bind wraps a view that already holds them; all of
 * them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast to this type.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class FragmentSearchSuggestionBinding extends ViewDataBinding {
  
    
    /**
     * Parameter order is recyclerView then tvTip; a subclass must pass them in that order.
     */
    protected FragmentSearchSuggestionBinding(Object _bindingComponent, View _root
        , int _localFieldCount, RecyclerView recyclerView, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTip = tvTip;
    }
    
    @NonNull
    public final RecyclerView recyclerView;
  
    @NonNull
    public final TextView tvTip;
  
    
    @NonNull
    public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload forwards to the component overload, using the default component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view rather than inflating.
     */
    public static FragmentSearchSuggestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is also added to root; with false, root only lends
        // layout parameters.
        return (FragmentSearchSuggestionBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.fragment_search_suggestion, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Uses a null parent and false, leaving the new root detached.
        return (FragmentSearchSuggestionBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.fragment_search_suggestion, null, false, component);
    }
    
    @Deprecated
    public static FragmentSearchSuggestionBinding bind(@NonNull View view
        , @Nullable Object component) {
        // If the library returns null for this view, the cast passes it through.
        return (FragmentSearchSuggestionBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.fragment_search_suggestion);
    }
}
