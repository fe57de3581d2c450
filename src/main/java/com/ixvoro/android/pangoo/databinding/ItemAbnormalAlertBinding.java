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

/**
 * Binding for item_abnormal_alert, with an icon, a title, three detail texts and one underlined
 * text.
 */
public abstract class ItemAbnormalAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final WithBottomLineTextView underlinedText;

  @NonNull
  public final TextView detailText3;

  protected ItemAbnormalAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView detailText1, TextView detailText2,
      WithBottomLineTextView underlinedText, TextView detailText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.underlinedText = underlinedText;
    this.detailText3 = detailText3;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_abnormal_alert.
   */
  public static ItemAbnormalAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAbnormalAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_alert, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAbnormalAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_alert, null, false, bindingComponent);
  }

  /**
   * Kept for callers passing their own binding component.
   */
  @Deprecated
  public static ItemAbnormalAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (ItemAbnormalAlertBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_abnormal_alert);
  }
}
