/*
 * Gives typed access to the icon, line, rate and siteName views of R.layout.sign_rate_item, with
 * static factories that inflate or bind it. Component-less overloads fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.sign_rate_item and cast
 * the result. All four fields are final and set once by the protected constructor.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

/**
 * Abstract view holder for R.layout.sign_rate_item, exposing icon, line, rate and siteName.
 */
public abstract class SignRateItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;
  /**
   * Declared as a plain View, so only View methods are available on line without a cast.
   */
  @NonNull
  public final View line;
  @NonNull
  public final TextView rate;
  @NonNull
  public final TextView siteName;

  /**
   * The last two parameters, rate and siteName, are both TextViews. Subclasses must keep this order,
   * because swapping them still compiles.
   */
  protected SignRateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View line, TextView rate, TextView siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.line = line;
    this.rate = rate;
    this.siteName = siteName;
  }

  /**
   * Inflates with the default component from androidx.databinding.l.
   */
  @NonNull
  public static SignRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; parent and attach flag are forwarded as given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SignRateItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SignRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SignRateItemBinding>inflateInternal(inflater, R.layout.sign_rate_item, root, attachToRoot, component);
  }
  @NonNull
  public static SignRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SignRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root.
    return ViewDataBinding.<SignRateItemBinding>inflateInternal(inflater, R.layout.sign_rate_item, null, false, component);
  }
  @Deprecated
  public static SignRateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.sign_rate_item.
    return (SignRateItemBinding)ViewDataBinding.bind(component, view, R.layout.sign_rate_item);
  }
}
