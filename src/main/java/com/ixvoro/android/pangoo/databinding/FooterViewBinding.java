/*
 * Gives typed access to the two views of R.layout.footer_view, a ProgressBar and a TextView. The
 * static inflate and bind methods return an instance. Those without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which inflate or bind the
 * layout through ViewDataBinding and cast the result.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class FooterViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView tvFooter;

  /**
   * Parameters follow field order, progressBar then tvFooter, and both fields are set once here.
   */
  protected FooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FooterViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from footer_view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FooterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, so the caller decides where the footer is added.
    return (FooterViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_view, null, false, component);
  }

  @Deprecated
  public static FooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterViewBinding)ViewDataBinding.bind(component, view, R.layout.footer_view);
  }
}
