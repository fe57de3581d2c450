/*
 * Gives typed access to the views of the stay_rate_layout resource: a circle bar view and four
 * text views, kept in final fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that was
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks the views up and hands them to
 * the protected constructor.
 */
package com.ixvoro.android.pangoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvoro.android.pangoo.widget.view.StaticCircleBarView;

public abstract class StayRateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StaticCircleBarView healthyBarView;

  @NonNull
  public final TextView pickupRate;

  @NonNull
  public final TextView pickupRateUnit;

  @NonNull
  public final TextView statisticTime;

  @NonNull
  public final TextView stayNumber;

  /**
   * The views arrive already found by the subclass. Because the fields are final, each reference
   * stays fixed for the life of the binding. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected StayRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticCircleBarView healthyBarView, TextView pickupRate, TextView pickupRateUnit,
      TextView statisticTime, TextView stayNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthyBarView = healthyBarView;
    this.pickupRate = pickupRate;
    this.pickupRateUnit = pickupRateUnit;
    this.statisticTime = statisticTime;
    this.stayNumber = stayNumber;
  }

  @NonNull
  public static StayRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout params even when attachToRoot is false;
    // when it is true, the new view is also added to root.
    return ViewDataBinding.<StayRateLayoutBinding>inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.stay_rate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StayRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and no
    // parent layout params.
    return ViewDataBinding.<StayRateLayoutBinding>inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.stay_rate_layout, null, false, component);
  }

  public static StayRateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayRateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as stay_rate_layout; the cast holds only for a view inflated from that
    // layout.
    return (StayRateLayoutBinding)bind(component, view, com.ixvoro.android.pangoo.R.layout.stay_rate_layout);
  }
}
