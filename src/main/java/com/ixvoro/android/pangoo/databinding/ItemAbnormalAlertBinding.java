/*
 * Typed binding for the item_abnormal_alert layout, keeping final references to its feedback icon,
 * its title, which is a WithBottomLineTextView, and four text views. As in the other bindings, the
 * short factories insert the default binding component. The deprecated long forms then inflate or
 * bind through ViewDataBinding with this layout id and cast the result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.WithBottomLineTextView;

public abstract class ItemAbnormalAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvDeliveryPressure;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSignRateOnTime;

  @NonNull
  public final WithBottomLineTextView tvTitle;

  @NonNull
  public final TextView tvUnSign7daysBefore;

  /**
   * The subclass passes each located view in this order; the title must be a
   * WithBottomLineTextView, not a plain TextView.
   */
  protected ItemAbnormalAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedback, TextView tvDeliveryPressure, TextView tvFeedback, TextView tvSignRateOnTime,
      WithBottomLineTextView tvTitle, TextView tvUnSign7daysBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedback = ivFeedback;
    this.tvDeliveryPressure = tvDeliveryPressure;
    this.tvFeedback = tvFeedback;
    this.tvSignRateOnTime = tvSignRateOnTime;
    this.tvTitle = tvTitle;
    this.tvUnSign7daysBefore = tvUnSign7daysBefore;
  }

  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params, and attachToRoot decides whether the new item view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAbnormalAlertBinding bind(@NonNull View view) {
    // Wraps an item view already inflated from item_abnormal_alert.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAbnormalAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller or a list adds the root view.
    return (ItemAbnormalAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_alert, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemAbnormalAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // The cast relies on the view coming from item_abnormal_alert.
    return (ItemAbnormalAlertBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_abnormal_alert);
  }
}
