/*
 * Gives typed access to the views of the on_time_sign_rate_layout: a StaticCircleBarView and four
 * text views for rate, sign, time and tip. It also supplies the inflate and bind entry points for that
 * layout. Each overload reaches ViewDataBinding with R.layout.on_time_sign_rate_layout, and that
 * layout id makes the library choose the matching concrete binding. Callers that pass no component
 * get DataBindingUtil.getDefaultComponent(). The component-taking overloads are deprecated, and
 * the shorter ones delegate to them.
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

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.StaticCircleBarView;

public abstract class OnTimeSignRateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StaticCircleBarView circleBar;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final TextView signTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView tipTxt;

  /**
   * A subclass supplies the located views in this exact order: circleBar, rateTxt, signTxt,
   * timeTxt, tipTxt.
   */
  protected OnTimeSignRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticCircleBarView circleBar, TextView rateTxt, TextView signTxt, TextView timeTxt,
      TextView tipTxt) {
    // The base class keeps the root and the count of observed fields, and this constructor keeps
    // the child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBar = circleBar;
    this.rateTxt = rateTxt;
    this.signTxt = signTxt;
    this.timeTxt = timeTxt;
    this.tipTxt = tipTxt;
  }

  @NonNull
  public static OnTimeSignRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnTimeSignRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<OnTimeSignRateLayoutBinding>inflateInternal(inflater, R.layout.on_time_sign_rate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OnTimeSignRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, so the result is inflated without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnTimeSignRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<OnTimeSignRateLayoutBinding>inflateInternal(inflater, R.layout.on_time_sign_rate_layout, null, false, component);
  }

  public static OnTimeSignRateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnTimeSignRateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from on_time_sign_rate_layout, because the layout id
    // picks the binding class.
    return (OnTimeSignRateLayoutBinding)bind(component, view, R.layout.on_time_sign_rate_layout);
  }
}
