/*
 * Gives typed access to the views of R.layout.activity_site_delivery_detail: an image view, a
 * LineChart from the MPAndroidChart library, a LinearLayout and a recycler list. Instances come
 * from the static inflate or bind methods. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which let ViewDataBinding inflate or bind the
 * layout and cast the result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivitySiteDeliveryDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivShift;
  @NonNull
  public final LineChart lineChart;
  @NonNull
  public final LinearLayout llChartRect;
  @NonNull
  public final BestRecyclerView recyclerView;

  /**
   * A concrete subclass passes the four views in this order, and each is stored once in its final
   * field.
   */
  protected ActivitySiteDeliveryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShift, LineChart lineChart, LinearLayout llChartRect,
      BestRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShift = ivShift;
    this.lineChart = lineChart;
    this.llChartRect = llChartRect;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySiteDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot go unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySiteDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySiteDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySiteDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of binding class happen in ViewDataBinding.inflateInternal; this
    // method only fixes the layout id and casts.
    return (ActivitySiteDeliveryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_delivery_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySiteDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySiteDeliveryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_delivery_detail, null, false, component);
  }

  @Deprecated
  public static ActivitySiteDeliveryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree of activity_site_delivery_detail rather than inflating a new
    // one.
    return (ActivitySiteDeliveryDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_site_delivery_detail);
  }
}
