/*
 * Gives typed access to the views of one R.layout.item_delivery_pressure item: four text views and
 * a plain View named line. The static inflate and bind methods return an instance. The short
 * overloads add DataBindingUtil's default component before calling the deprecated overloads, which
 * inflate or bind through ViewDataBinding and cast the result.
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

public abstract class ItemDeliveryPressureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView deliveryPressure;
  @NonNull
  public final TextView lastSevenDayUnSign;
  @NonNull
  public final View line;
  @NonNull
  public final TextView signYesterday;
  @NonNull
  public final TextView siteName;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must match
   * this order, or views end up in the wrong fields; all are TextViews except line.
   */
  protected ItemDeliveryPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryPressure, TextView lastSevenDayUnSign, View line, TextView signYesterday,
      TextView siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryPressure = deliveryPressure;
    this.lastSevenDayUnSign = lastSevenDayUnSign;
    this.line = line;
    this.signYesterday = signYesterday;
    this.siteName = siteName;
  }

  @NonNull
  public static ItemDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeliveryPressureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeliveryPressureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_pressure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view without a parent.
    return (ItemDeliveryPressureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_pressure, null, false, component);
  }

  @Deprecated
  public static ItemDeliveryPressureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_delivery_pressure view tree instead of inflating a new one.
    return (ItemDeliveryPressureBinding)ViewDataBinding.bind(component, view, R.layout.item_delivery_pressure);
  }
}
