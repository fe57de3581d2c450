/*
 * Holds the ten views of the activity_site_unlock layout as public final fields: a SearchView,
 * three LinearLayouts and six TextViews. It also offers static factories that inflate that layout
 * or attach to an existing tree. The inflate overloads reach ViewDataBinding.inflateInternal and
 * the bind overloads reach ViewDataBinding.bind, both with R.layout.activity_site_unlock.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 * ActivitySiteUnlockBindingImpl supplies the views through the protected constructor.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class ActivitySiteUnlockBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView btnUnlock;
  @NonNull
  public final LinearLayout frameOne;
  @NonNull
  public final LinearLayout frameTwo;
  @NonNull
  public final LinearLayout llDetail;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final TextView tvAlertBalance;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvSiteName;
  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters are in field order, not in the slot order of the id table, so
   * ActivitySiteUnlockBindingImpl passes bindings[10] first as btnUnlock; it gives 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivitySiteUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnlock, LinearLayout frameOne, LinearLayout frameTwo, LinearLayout llDetail,
      SearchView searchView, TextView tvAlertBalance, TextView tvBalance, TextView tvCancel,
      TextView tvSiteName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.llDetail = llDetail;
    this.searchView = searchView;
    this.tvAlertBalance = tvAlertBalance;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvSiteName = tvSiteName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivitySiteUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller must attach it, for example
    // through setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivitySiteUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (ActivitySiteUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_unlock, null, false, dataBindingComponent);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivitySiteUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // root may be non-null with attachToRoot false, in which case it only provides layout
    // parameters; with true, the inflated tree is added to root.
    return (ActivitySiteUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_site_unlock, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivitySiteUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySiteUnlockBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, such as after a plain setContentView(int) with
    // this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivitySiteUnlockBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must be the root of an activity_site_unlock layout; the binding found for it is
    // cast to this base type.
    return (ActivitySiteUnlockBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_site_unlock);
  }
}
