/*
 * Gives typed access to window_area_selection_layout: two LinearLayout panels, four RecyclerViews
 * and a SearchView, kept in final fields. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * protected constructor, after which the references stay fixed for the life of the binding.
 */
package com.ixvoro.android.pangoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WindowAreaSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLevelList;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProv;

  @NonNull
  public final RecyclerView rvSearchArea;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final SearchView searchBar;

  /**
   * The four RecyclerViews share a type, so only argument position keeps rvCity through
   * rvSite matched to their views; a swapped pair compiles but binds the wrong lists.
   */
  protected WindowAreaSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaLevelList, LinearLayout llClose,
      RecyclerView rvCity, RecyclerView rvProv, RecyclerView rvSearchArea,
      RecyclerView rvSite, SearchView searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLevelList = areaLevelList;
    this.llClose = llClose;
    this.rvCity = rvCity;
    this.rvProv = rvProv;
    this.rvSearchArea = rvSearchArea;
    this.rvSite = rvSite;
    this.searchBar = searchBar;
  }

  @NonNull
  public static WindowAreaSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowAreaSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout params even when attachToRoot is false;
    // when it is true, the new tree is also added to root.
    return ViewDataBinding.<WindowAreaSelectionLayoutBinding>inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.window_area_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WindowAreaSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowAreaSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view is detached and has
    // no parent layout params.
    return ViewDataBinding.<WindowAreaSelectionLayoutBinding>inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.window_area_selection_layout, null, false, component);
  }

  public static WindowAreaSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowAreaSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as window_area_selection_layout; the cast holds only for a view inflated from
    // that layout.
    return (WindowAreaSelectionLayoutBinding)bind(component, view, com.ixvoro.android.pangoo.R.layout.window_area_selection_layout);
  }
}
