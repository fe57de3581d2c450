package com.ixvoro.android.pangoo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

/**
 * Abstract view holder for R.layout.empty_view, exposing one TextView named empty.
 */
public abstract class EmptyViewBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView empty;

  /**
   * Stores the TextView the subclass found for the empty field.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
  }

  /**
   * Inflates with the default component from android.databinding.l.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.l.a());
  }
  /**
   * Binds an existing empty_view view with the default component.
   */
  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, android.databinding.l.a());
  }
  /**
   * Every path here names R.layout.empty_view, so a view from another layout does not fit.
   */
  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>a(inflater, R.layout.empty_view, root, attachToRoot, component);
  }
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.l.a());
  }
  /**
   * Inflates with no parent, passing null and false, so the view is not attached.
   */
  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>a(inflater, R.layout.empty_view, null, false, component);
  }
  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>a(component, view, R.layout.empty_view);
  }
}
