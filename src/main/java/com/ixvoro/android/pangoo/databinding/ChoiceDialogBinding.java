/*
 * Gives typed access to the title TextView and RecyclerView of the choice_dialog layout, and
 * creates instances by inflating that layout or by wrapping an existing view. Every path calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.choice_dialog and casts to
 * this type.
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

public abstract class ChoiceDialogBinding extends ViewDataBinding {
  
    
    /**
     * The RecyclerView comes before the TextView here, so a subclass must pass them in that order
     * whatever order the layout lists them in.
     */
    protected ChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    public final RecyclerView recyclerView;
  
    @NonNull
    public final TextView tvTitle;
  
    
    @NonNull
    public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form passes the default component returned by
        // androidx.databinding.DataBindingUtil.getDefaultComponent() to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that already holds the choice_dialog hierarchy.
     */
    public static ChoiceDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (ChoiceDialogBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.choice_dialog, root, attachToRoot, component);
    }
    
    @NonNull
    public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent at all.
        return (ChoiceDialogBinding)ViewDataBinding.inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.choice_dialog, null, false, component);
    }
    
    @Deprecated
    public static ChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // A null binding from the library passes this cast unchanged.
        return (ChoiceDialogBinding)ViewDataBinding.bind(component, view, com.ixvoro.android.pangoo.R.layout.choice_dialog);
    }
}
