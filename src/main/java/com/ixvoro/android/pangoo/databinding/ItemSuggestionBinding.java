/*
 * Gives typed access to the three views of the item_suggestion layout: a divider view, a
 * suggestion text and a suggestion code text. It also provides the inflate and bind entry points.
 * All overloads reach ViewDataBinding with R.layout.item_suggestion, and that layout id is what
 * chooses the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones are deprecated.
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

public abstract class ItemSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView suggestCodeTxt;

  @NonNull
  public final TextView suggestTxt;

  /**
   * Constructor argument order is lineView, suggestCodeTxt, suggestTxt, and the subclass must pass
   * the located views in exactly that order.
   */
  protected ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView suggestCodeTxt, TextView suggestTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.suggestCodeTxt = suggestCodeTxt;
    this.suggestTxt = suggestTxt;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent root is used only for layout parameters and the caller
    // adds the view later.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, null, false, component);
  }

  public static ItemSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_suggestion, because the layout id selects
    // which binding class is built.
    return (ItemSuggestionBinding)bind(component, view, R.layout.item_suggestion);
  }
}
