/*
 * Provides a typed handle to the TextView of R.layout.empty_view and the static factories that
 * produce it. Component-less overloads fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.empty_view and cast the result.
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

public abstract class EmptyViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView empty;

  /**
   * The TextView is stored once in a final field; subclasses supply it after locating it in the
   * inflated tree.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
  }

  /**
   * Inflates with the default component from androidx.databinding.l.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the new root detached.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }
  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.empty_view.
    return (EmptyViewBinding)ViewDataBinding.bind(component, view, R.layout.empty_view);
  }
}
