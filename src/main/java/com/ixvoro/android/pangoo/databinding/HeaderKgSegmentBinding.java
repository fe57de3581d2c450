/*
 * Abstract binding for the header_kg_segment layout. The layout exposes no views or variables, so
 * this class only carries the root and the static factories. Each short inflate or bind overload
 * fills in the default binding component and forwards to a deprecated overload, which asks the
 * data binding library for this layout's binding and casts it.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;

public abstract class HeaderKgSegmentBinding extends ViewDataBinding {

    protected HeaderKgSegmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static HeaderKgSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root serves only as the parent for layout params and, when attachToRoot is true, as the
        // view the inflated tree is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderKgSegmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderKgSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderKgSegmentBinding)inflateInternal(inflater, R.layout.header_kg_segment, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderKgSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderKgSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HeaderKgSegmentBinding)inflateInternal(inflater, R.layout.header_kg_segment, null, false, component);
    }

    @Deprecated
    public static HeaderKgSegmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be the root of a tree inflated from header_kg_segment.
        return (HeaderKgSegmentBinding)ViewDataBinding.bind(component, view, R.layout.header_kg_segment);
    }
}
