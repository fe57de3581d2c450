/*
 * Abstract binding for the restric_input_view layout, giving callers its EditText and a TextView
 * as final fields that the constructor fills once. The static inflate and bind overloads are the
 * ways to get a binding. The short ones add the default binding component and call the deprecated
 * ones, which look up the layout's binding through the data binding library and cast it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class RestrictInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;

    /**
     * The constructor takes etInput before tvCount, and tvCount is declared at the bottom of the
     * class. Both fields are final and assigned only here.
     */
    protected RestrictInputBinding(Object bindingComponent, View root, int localFieldCount, EditText etInput, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.tvCount = tvCount;
    }

    @NonNull
    public static RestrictInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RestrictInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestrictInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RestrictInputBinding)inflateInternal(inflater, R.layout.restric_input_view, root, attachToRoot, component);
    }

    @NonNull
    public static RestrictInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestrictInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RestrictInputBinding)inflateInternal(inflater, R.layout.restric_input_view, null, false, component);
    }

    @Deprecated
    public static RestrictInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (RestrictInputBinding)ViewDataBinding.bind(component, view, R.layout.restric_input_view);
    }
    /**
     * Declared after the methods, but as a final field it is still assigned in the constructor
     * before any factory can return the binding.
     */
    @NonNull
    public final TextView tvCount;
}
