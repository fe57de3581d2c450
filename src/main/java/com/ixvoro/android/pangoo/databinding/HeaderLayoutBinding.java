/*
 * Gives typed access to the TextView of R.layout.header_layout and the static factories for it.
 * Each overload without a component uses DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload passes R.layout.header_layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class HeaderLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The title view is fixed at construction through this final field.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Inflates with the default component from androidx.databinding.l.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are passed through; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static HeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }
  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from R.layout.header_layout.
    return (HeaderLayoutBinding)ViewDataBinding.bind(component, view, R.layout.header_layout);
  }
}
