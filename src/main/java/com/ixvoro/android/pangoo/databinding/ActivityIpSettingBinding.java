/*
 * Holds typed references to the save button and three EditText fields of the activity_ip_setting
 * layout, set once by a subclass constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout and casts the result to
 * this type. The overloads without a component fill in the default one.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ixvoro.android.pangoo.R;

public abstract class ActivityIpSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etGateWayIp;

    @NonNull
    public final EditText etUpdateIp;

    @NonNull
    public final EditText etUserCenterIp;

    /**
     * Parameters arrive in field-name order, already cast by the subclass from its slot array.
     */
    protected ActivityIpSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etGateWayIp, EditText etUpdateIp, EditText etUserCenterIp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etGateWayIp = etGateWayIp;
        this.etUpdateIp = etUpdateIp;
        this.etUserCenterIp = etUserCenterIp;
    }

    @NonNull
    public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_ip_setting layout for the cast to hold.
     */
    public static ActivityIpSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; with attachToRoot true, the new tree is also added to
        // it.
        return (ActivityIpSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ip_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new tree is returned unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityIpSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ip_setting, null, false, component);
    }

    @Deprecated
    public static ActivityIpSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is typed Object and is passed to the library unchanged.
        return (ActivityIpSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_ip_setting);
    }
}
