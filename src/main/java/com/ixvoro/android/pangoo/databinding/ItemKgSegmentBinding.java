/*
 * Gives typed access to the four views of one R.layout.item_kg_segment item. The static inflate
 * and bind methods return an instance. The overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads, which inflate or bind the layout through
 * ViewDataBinding and cast the result. A concrete subclass passes the found views to the protected
 * constructor.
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

/**
 * Binding for R.layout.item_kg_segment; tvLine is a plain View while the other three fields are
 * TextViews.
 */
public abstract class ItemKgSegmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvKgAverage;
  @NonNull
  public final TextView tvKgSegment;
  @NonNull
  public final View tvLine;
  @NonNull
  public final TextView tvQuantity;

  /**
   * Fields are assigned once, in the order tvKgAverage, tvKgSegment, tvLine, tvQuantity, which a
   * subclass must follow.
   */
  protected ItemKgSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKgAverage, TextView tvKgSegment, View tvLine, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKgAverage = tvKgAverage;
    this.tvKgSegment = tvKgSegment;
    this.tvLine = tvLine;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static ItemKgSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKgSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemKgSegmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKgSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemKgSegmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kg_segment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemKgSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent yet.
    return (ItemKgSegmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kg_segment, null, false, component);
  }

  @Deprecated
  public static ItemKgSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_kg_segment instead of creating one.
    return (ItemKgSegmentBinding)ViewDataBinding.bind(component, view, R.layout.item_kg_segment);
  }
}
