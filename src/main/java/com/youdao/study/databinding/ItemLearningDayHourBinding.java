/*
 * Declares typed fields and factory methods for a layout with a weekday label, hour count and unit
 * labels, and minus and plus icons. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and forward to deprecated overloads that pass
 * R.layout.item_learning_day_hour to ViewDataBinding.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public abstract class ItemLearningDayHourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvHourCount;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * A subclass supplies the five views in this parameter order, along with the count the base
   * class uses for observable-field tracking.
   */
  protected ItemLearningDayHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMinus, ImageView ivPlus, TextView tvHourCount, TextView tvHourUnit,
      TextView tvWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvHourCount = tvHourCount;
    this.tvHourUnit = tvHourUnit;
    this.tvWeekDay = tvWeekDay;
  }

  /**
   * root supplies layout params when non-null; attachToRoot true adds the inflated view to it.
   */
  @NonNull
  public static ItemLearningDayHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearningDayHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearningDayHourBinding>inflateInternal(inflater, R.layout.item_learning_day_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearningDayHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearningDayHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument form inflates without a parent, so the returned root is detached and
    // carries no parent layout params.
    return ViewDataBinding.<ItemLearningDayHourBinding>inflateInternal(inflater, R.layout.item_learning_day_hour, null, false, component);
  }

  @NonNull
  public static ItemLearningDayHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearningDayHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, since the base bind resolves
    // the binding by this layout id.
    return (ItemLearningDayHourBinding)bind(component, view, R.layout.item_learning_day_hour);
  }
}
