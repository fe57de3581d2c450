/*
 * Declares typed handles to the views of R.layout.activity_policy, plus the static factories that
 * create them. Each inflate or bind overload that takes no component fetches DataBindingUtil's
 * default component. It then forwards to the deprecated overload that takes a component, which
 * passes R.layout.activity_policy to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass fills the five final view fields once, through the protected constructor.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class ActivityPolicyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView dimension;
  @NonNull
  public final TextView select;

  /**
   * The views arrive in the order container, backImage, toolbar, dimension, select. dimension and
   * select are both TextViews, so a subclass that swaps them still compiles and silently mislabels
   * the two views.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backImage, Toolbar toolbar, TextView dimension,
      TextView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = backImage;
    this.toolbar = toolbar;
    this.dimension = dimension;
    this.select = select;
  }

  /**
   * Inflates with the default component from androidx.databinding.l.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are forwarded unchanged; only the component is filled in here.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The fixed layout id ties every instance to activity_policy, whatever component is supplied.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return the inflated root detached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }
  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_policy, the layout id handed to
    // ViewDataBinding.bind.
    return (ActivityPolicyBinding)ViewDataBinding.bind(component, view, R.layout.activity_policy);
  }
}
