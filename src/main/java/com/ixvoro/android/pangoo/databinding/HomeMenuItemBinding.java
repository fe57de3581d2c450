package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

/**
 * Abstract view holder for R.layout.home_menu_item, exposing container, ivImg, llViewGroup, maskView
 * and tvTitle.
 */
public abstract class HomeMenuItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final LinearLayout llViewGroup;
  /**
   * Typed as a plain View, so only View methods are available on maskView.
   */
  @NonNull
  public final View maskView;
  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in the order container, ivImg, llViewGroup, maskView, tvTitle.
   * Because maskView is typed as View, a wrong view in that position still compiles.
   */
  protected HomeMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView ivImg, LinearLayout llViewGroup,
      View maskView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImg = ivImg;
    this.llViewGroup = llViewGroup;
    this.maskView = maskView;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component from androidx.databinding.l.
   */
  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an existing home_menu_item view with the default component.
   */
  public static HomeMenuItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This overload names R.layout.home_menu_item, so views from any other layout do not match.
   */
  @Deprecated
  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMenuItemBinding>inflateInternal(inflater, R.layout.home_menu_item, root, attachToRoot, component);
  }
  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, passing null and false, so the caller must attach the result.
   */
  @Deprecated
  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMenuItemBinding>inflateInternal(inflater, R.layout.home_menu_item, null, false, component);
  }
  @Deprecated
  public static HomeMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.home_menu_item);
  }
}
