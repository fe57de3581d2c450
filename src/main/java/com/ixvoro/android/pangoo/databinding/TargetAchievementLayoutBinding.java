/*
 * Gives typed access to the views of target_achievement_layout. These are three LinearLayout
 * panels, three ProgressBars, and text views for rates, percent labels, a statistic time and
 * today's bills, all kept in final fields. Callers either inflate a new view tree with one of the
 * inflate overloads or wrap an existing view with bind. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor.
 */
package com.ixvoro.android.pangoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TargetAchievementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dailyLayout;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final LinearLayout yearlyLayout;

  @NonNull
  public final ProgressBar monthProgress;

  @NonNull
  public final TextView monthRate;

  @NonNull
  public final TextView monthRatePercent;

  @NonNull
  public final TextView statisticTime;

  @NonNull
  public final TextView todayBills;

  @NonNull
  public final ProgressBar todayProgress;

  @NonNull
  public final TextView todayRate;

  @NonNull
  public final TextView todayRatePercent;

  @NonNull
  public final ProgressBar yearProgress;

  @NonNull
  public final TextView yearRate;

  @NonNull
  public final TextView yearRatePercent;

  /**
   * Arguments are positional and many share a type. A subclass that swaps two TextViews or two
   * ProgressBars still compiles but fills the wrong fields, so each argument must be the view the
   * field of the same name expects.
   */
  protected TargetAchievementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dailyLayout, LinearLayout monthlyLayout,
      LinearLayout yearlyLayout, ProgressBar monthProgress, TextView monthRate,
      TextView monthRatePercent, TextView statisticTime, TextView todayBills,
      ProgressBar todayProgress, TextView todayRate, TextView todayRatePercent,
      ProgressBar yearProgress, TextView yearRate, TextView yearRatePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyLayout = dailyLayout;
    this.monthlyLayout = monthlyLayout;
    this.yearlyLayout = yearlyLayout;
    this.monthProgress = monthProgress;
    this.monthRate = monthRate;
    this.monthRatePercent = monthRatePercent;
    this.statisticTime = statisticTime;
    this.todayBills = todayBills;
    this.todayProgress = todayProgress;
    this.todayRate = todayRate;
    this.todayRatePercent = todayRatePercent;
    this.yearProgress = yearProgress;
    this.yearRate = yearRate;
    this.yearRatePercent = yearRatePercent;
  }

  @NonNull
  public static TargetAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout params even when attachToRoot is false;
    // when it is true, the new view is also added to root.
    return ViewDataBinding.<TargetAchievementLayoutBinding>inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.target_achievement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TargetAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetAchievementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root to a container.
    return ViewDataBinding.<TargetAchievementLayoutBinding>inflateInternal(inflater, com.ixvoro.android.pangoo.R.layout.target_achievement_layout, null, false, component);
  }

  public static TargetAchievementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetAchievementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as target_achievement_layout; the cast holds only for a view inflated from
    // that layout.
    return (TargetAchievementLayoutBinding)bind(component, view, com.ixvoro.android.pangoo.R.layout.target_achievement_layout);
  }
}
