/*
 * Declares the nine views of the fragment_kg_segment layout as public final fields: an ImageView,
 * two LinearLayouts, a PtrAnimationFrameLayout, a RecyclerView and four TextViews. It also offers
 * static factories that inflate the layout or attach to an existing tree. The inflate overloads
 * reach ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both
 * with R.layout.fragment_kg_segment. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

public abstract class FragmentKgSegmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivBackGround;
  @NonNull
  public final LinearLayout llEndTime;
  @NonNull
  public final LinearLayout llStartTime;
  @NonNull
  public final PtrAnimationFrameLayout ptrFrame;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvCustomers;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvProvinceFlow;
  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are in the same order as the fields; FragmentKgSegmentBindingImpl fills them from
   * mapped slots, for example ivBackGround from slot 7 and tvStartTime from slot 2, and passes 0
   * for _localFieldCount.
   */
  protected FragmentKgSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackGround, LinearLayout llEndTime, LinearLayout llStartTime,
      PtrAnimationFrameLayout ptrFrame, RecyclerView recyclerView, TextView tvCustomers,
      TextView tvEndTime, TextView tvProvinceFlow, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackGround = ivBackGround;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.tvCustomers = tvCustomers;
    this.tvEndTime = tvEndTime;
    this.tvProvinceFlow = tvProvinceFlow;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentKgSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root, for example as a
    // fragment's view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentKgSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (FragmentKgSegmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kg_segment, null, false, dataBindingComponent);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentKgSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // In a fragment's onCreateView, passing the container with attachToRoot false gives the root
    // proper layout parameters and leaves attaching to the fragment manager.
    return (FragmentKgSegmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kg_segment, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentKgSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKgSegmentBinding bind(@NonNull View view) {
    // Wraps an existing fragment_kg_segment view tree instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static FragmentKgSegmentBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be that layout's root; the binding found for it is cast to this base type.
    return (FragmentKgSegmentBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_kg_segment);
  }
}
