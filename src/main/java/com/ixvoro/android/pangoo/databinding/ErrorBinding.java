/*
 * Typed binding for the error layout; it exposes no view fields. Static factories either inflate
 * R.layout.error or bind an existing view through ViewDataBinding. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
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

public abstract class ErrorBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since this layout has no named views to store.
   */
  protected ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, leaving the caller to add the root view.
    return (ErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.error, null, false, bindingComponent);
  }

  @Deprecated
  public static ErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view tree built from R.layout.error for the cast to hold.
    return (ErrorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.error);
  }
}
