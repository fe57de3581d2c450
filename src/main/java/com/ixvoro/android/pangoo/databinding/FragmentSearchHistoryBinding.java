/*
 * Holds typed references to the llHistory container, a TagFlowLayout and an ImageView named
 * tvClear from the fragment_search_history layout. Each static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout and casts the result to
 * this type. When no component is given, it fills in DataBindingUtil.getDefaultComponent().
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    @NonNull
    public final ImageView tvClear;

    /**
     * Views are stored once, in field-name order, as passed by a subclass.
     */
    protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHistory, TagFlowLayout tagFlowLayout, ImageView tvClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistory = llHistory;
        this.tagFlowLayout = tagFlowLayout;
        this.tvClear = tvClear;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from fragment_search_history; the returned binding is cast to
     * this type.
     */
    public static FragmentSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
        // parameters.
        return (FragmentSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree with no parent attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with null and false.
        return (FragmentSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
    }

    @Deprecated
    public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // component is typed Object and handed to ViewDataBinding.bind as is.
        return (FragmentSearchHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_history);
    }
}
