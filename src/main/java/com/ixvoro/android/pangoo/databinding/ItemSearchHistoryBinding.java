/*
 * Declares the two views of the item_search_history layout, a divider View and a TextView, as
 * public final fields, and provides static factories that inflate the layout or attach to an
 * existing tree. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, both with R.layout.item_search_history; those without a component fall
 * back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View divider;
  @NonNull
  public final TextView tvHistory;

  /**
   * A subclass passes in the resolved views; because the fields are final, they cannot be replaced
   * afterwards.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item view; the caller adds it to a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null, false, dataBindingComponent);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // In a RecyclerView adapter, for example, passing the parent with attachToRoot false gives the
    // item correct layout parameters while leaving attachment to the RecyclerView.
    return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from item_search_history.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be that layout's root; the binding found for it is cast to this base type.
    return (ItemSearchHistoryBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_search_history);
  }
}
