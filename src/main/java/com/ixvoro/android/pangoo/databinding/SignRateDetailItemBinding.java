/*
 * Holds typed handles to the time, line and signRate views of R.layout.sign_rate_detail_item, plus
 * the static factories for it. The component-less inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sign_rate_detail_item.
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

public abstract class SignRateDetailItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView time;
  /**
   * Typed as a plain View, so only View methods are available on line without a cast.
   */
  @NonNull
  public final View line;
  @NonNull
  public final TextView signRate;

  /**
   * Views arrive in the order time, line, signRate. time and signRate are both TextViews, so
   * swapping them in a subclass still compiles.
   */
  protected SignRateDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView time, View line, TextView signRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.line = line;
    this.signRate = signRate;
  }

  /**
   * Inflates with the default component from androidx.databinding.l.
   */
  @NonNull
  public static SignRateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SignRateDetailItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SignRateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SignRateDetailItemBinding>inflateInternal(inflater, R.layout.sign_rate_detail_item, root, attachToRoot, component);
  }
  @NonNull
  public static SignRateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SignRateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the returned root detached for the caller to add.
    return ViewDataBinding.<SignRateDetailItemBinding>inflateInternal(inflater, R.layout.sign_rate_detail_item, null, false, component);
  }
  @Deprecated
  public static SignRateDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.sign_rate_detail_item.
    return (SignRateDetailItemBinding)ViewDataBinding.bind(component, view, R.layout.sign_rate_detail_item);
  }
}
