/*
 * Gives typed access to the views of R.layout.activity_alert_abnormal, a pull-to-refresh frame and
 * a recycler list, held in final public fields. Callers get an instance from the static inflate or
 * bind methods. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which let ViewDataBinding inflate or bind the layout and cast the result.
 * A concrete subclass finds the views and hands them to the protected constructor.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

public abstract class ActivityAlertAbnormalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PtrAnimationFrameLayout ptrFrame;
  @NonNull
  public final BestRecyclerView recyclerView;

  /**
   * Both view fields are assigned only here, so a binding keeps the same two view objects for its
   * whole life.
   */
  protected ActivityAlertAbnormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrAnimationFrameLayout ptrFrame, BestRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAlertAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlertAbnormalBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAlertAbnormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_abnormal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlertAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it.
    return (ActivityAlertAbnormalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_abnormal, null, false, component);
  }

  @Deprecated
  public static ActivityAlertAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlertAbnormalBinding)ViewDataBinding.bind(component, view, R.layout.activity_alert_abnormal);
  }
}
