/*
 * Gives typed access to the views of R.layout.fragment_home, an androidx RecyclerView and a
 * WithStatusViewGroup. Instances come from the static inflate or bind methods. The overloads
 * without a component add DataBindingUtil's default component and call the deprecated overloads,
 * which inflate or bind the layout through ViewDataBinding and cast the result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.WithStatusViewGroup;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final WithStatusViewGroup statusView;

  /**
   * recyclerView is typed as the plain androidx RecyclerView here, unlike the layouts in this
   * package that use BestRecyclerView.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WithStatusViewGroup statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and takes no layout parameters from
    // a container.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
