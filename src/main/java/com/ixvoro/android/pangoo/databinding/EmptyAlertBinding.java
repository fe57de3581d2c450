/*
 * Abstract binding for the empty_abnormal_alert_view layout, exposing its tip TextView and
 * ImageView as final fields that the constructor sets once. The static inflate and bind methods
 * are the entry points. The short overloads fill in the default binding component and delegate to
 * the deprecated ones, which ask the data binding library for this layout's binding and narrow it
 * to this type.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class EmptyAlertBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ImageView vEmpty;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes 0.
     */
    protected EmptyAlertBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTip, ImageView vEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.tvTip = tvTip;
        this.vEmpty = vEmpty;
    }

    @NonNull
    public static EmptyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmptyAlertBinding)inflateInternal(inflater, R.layout.empty_abnormal_alert_view, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the XML layout_ attributes of the root are not
        // turned into layout params.
        return (EmptyAlertBinding)inflateInternal(inflater, R.layout.empty_abnormal_alert_view, null, false, component);
    }

    @Deprecated
    public static EmptyAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view must come from this layout for the library to
        // match it.
        return (EmptyAlertBinding)ViewDataBinding.bind(component, view, R.layout.empty_abnormal_alert_view);
    }
}
