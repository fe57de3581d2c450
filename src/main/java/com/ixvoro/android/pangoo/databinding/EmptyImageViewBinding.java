/*
 * Exposes the single ImageView of R.layout.empty_image_view as a typed handle and supplies the
 * static factories for it. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated component-taking overloads. Those overloads
 * pass R.layout.empty_image_view to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvoro.android.pangoo.R;

public abstract class EmptyImageViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Subclasses hand in the ImageView they located; the field is final, so it is fixed for the
   * binding's lifetime.
   */
  protected EmptyImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Inflates with the default component from androidx.databinding.l.
   */
  @NonNull
  public static EmptyImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static EmptyImageViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EmptyImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyImageViewBinding>inflateInternal(inflater, R.layout.empty_image_view, root, attachToRoot, component);
  }
  @NonNull
  public static EmptyImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EmptyImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller attaches it.
    return ViewDataBinding.<EmptyImageViewBinding>inflateInternal(inflater, R.layout.empty_image_view, null, false, component);
  }
  @Deprecated
  public static EmptyImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.empty_image_view.
    return (EmptyImageViewBinding)ViewDataBinding.bind(component, view, R.layout.empty_image_view);
  }
}
