/*
 * Gives typed access to six views of R.layout.activity_delivery_pressure: a back image, a toolbar,
 * two text views for reset and select, a pull-to-refresh frame and a recycler list. Callers get an
 * instance from the static inflate or bind methods. Those without a component argument fall back
 * to DataBindingUtil's default component and delegate to the deprecated overloads, which inflate
 * or bind the layout through ViewDataBinding and cast the result to this type.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

public abstract class ActivityDeliveryPressureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final PtrAnimationFrameLayout ptrFrame;
  @NonNull
  public final BestRecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvReset;
  @NonNull
  public final TextView tvSelect;

  /**
   * A concrete subclass must pass the six views in this parameter order. Each lands in the field
   * of the same name and is never reassigned.
   */
  protected ActivityDeliveryPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, PtrAnimationFrameLayout ptrFrame,
      BestRecyclerView recyclerView, Toolbar toolbar, TextView tvReset, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryPressureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for activity_delivery_pressure is a subclass of
    // this type.
    return (ActivityDeliveryPressureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_pressure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a hierarchy.
    return (ActivityDeliveryPressureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_pressure, null, false, component);
  }

  @Deprecated
  public static ActivityDeliveryPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree of activity_delivery_pressure instead of inflating a new
    // one.
    return (ActivityDeliveryPressureBinding)ViewDataBinding.bind(component, view, R.layout.activity_delivery_pressure);
  }
}
