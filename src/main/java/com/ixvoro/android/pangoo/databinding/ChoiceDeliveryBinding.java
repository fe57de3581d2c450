/*
 * Holds typed references to the tvDeliveryPressure and tvSignOnTime text views of the
 * choice_delivery layout. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout and cast the result.
 * Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class ChoiceDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeliveryPressure;

    @NonNull
    public final TextView tvSignOnTime;

    /**
     * Both views are assigned once here from a subclass constructor and never change, because the
     * fields are final.
     */
    protected ChoiceDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeliveryPressure, TextView tvSignOnTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeliveryPressure = tvDeliveryPressure;
        this.tvSignOnTime = tvSignOnTime;
    }

    @NonNull
    public static ChoiceDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; it must be the root of a choice_delivery layout.
     */
    public static ChoiceDeliveryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChoiceDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static ChoiceDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return (ChoiceDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choice_delivery, null, false, component);
    }

    @Deprecated
    public static ChoiceDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view of the choice_delivery layout.
        return (ChoiceDeliveryBinding)ViewDataBinding.bind(component, view, R.layout.choice_delivery);
    }
}
