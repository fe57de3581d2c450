/*
 * Typed binding for the activity_select_site layout, exposing its SearchView and cancel TextView
 * as final fields. Its static factories fill in the default binding component, then inflate or
 * bind through ViewDataBinding with this layout id. ActivitySelectSiteBindingImpl finds the views
 * and hands them to the protected constructor.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class ActivitySelectSiteBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView cancelText;

  /**
   * Receives views the subclass has already located; this constructor only stores them.
   */
  protected ActivitySelectSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.cancelText = cancelText;
  }

  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectSiteBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_select_site rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySelectSiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_site, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root has no parent layout params until the caller adds it.
    return (ActivitySelectSiteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_site, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivitySelectSiteBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // The cast relies on the view tree coming from activity_select_site.
    return (ActivitySelectSiteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_site);
  }
}
