/*
 * Declares typed fields and factories for a learning cycle item layout. The layout has a title, a
 * delete label, start and end date rows, and minus and plus icons around an hour count. Factories
 * without a component fetch DataBindingUtil.getDefaultComponent and forward to the deprecated
 * overloads, which hand R.layout.item_learning_cycle_day_hour to ViewDataBinding.
 * ItemLearningCycleDayHourBindingImpl extends this class and supplies the nine views.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public abstract class ItemLearningCycleDayHourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutStartDate;

  @NonNull
  public final TextView tvCycleTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHourCount;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Views are assigned in parameter order; ItemLearningCycleDayHourBindingImpl passes 0 as
   * _localFieldCount.
   */
  protected ItemLearningCycleDayHourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMinus, ImageView ivPlus, LinearLayout layoutEndDate,
      LinearLayout layoutStartDate, TextView tvCycleTitle, TextView tvDelete, TextView tvEndDate,
      TextView tvHourCount, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.tvCycleTitle = tvCycleTitle;
    this.tvDelete = tvDelete;
    this.tvEndDate = tvEndDate;
    this.tvHourCount = tvHourCount;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Passing a parent with attachToRoot false still lets it supply layout params while the caller
   * adds the view later.
   */
  @NonNull
  public static ItemLearningCycleDayHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearningCycleDayHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearningCycleDayHourBinding>inflateInternal(inflater, R.layout.item_learning_cycle_day_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearningCycleDayHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearningCycleDayHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.<ItemLearningCycleDayHourBinding>inflateInternal(inflater, R.layout.item_learning_cycle_day_hour, null, false, component);
  }

  @NonNull
  public static ItemLearningCycleDayHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLearningCycleDayHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for view under this layout id; the cast holds only for
    // views inflated from this layout.
    return (ItemLearningCycleDayHourBinding)bind(component, view, R.layout.item_learning_cycle_day_hour);
  }
}
