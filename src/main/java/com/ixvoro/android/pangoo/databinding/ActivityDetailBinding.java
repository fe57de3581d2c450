/*
 * Exposes the three TextViews of the activity_detail layout as public final fields and offers the
 * static inflate and bind overloads that produce a binding for it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_detail, and those
 * without a component argument supply DataBindingUtil.getDefaultComponent(). A subclass resolves
 * the views and passes them through the protected constructor, so they stay fixed for the
 * binding's lifetime.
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

public abstract class ActivityDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView dateTime;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from a subclass once the views are found; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields, and ActivityDetailBindingImpl passes 0.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTime, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). The layout is inflated unattached, with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (ActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail, null, false, dataBindingComponent);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return (ActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root of an activity_detail layout; the binding found for it is cast to
    // this base type.
    return (ActivityDetailBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_detail);
  }
}
