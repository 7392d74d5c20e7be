/*
 * Wraps the adapter_choose_learning_stage_tag layout, whose only named view is the TextView
 * tvChooseLearningStageTag. The static inflate and bind methods create the concrete binding
 * through ViewDataBinding, which finds that TextView and hands it to this constructor. There are
 * no variables to set afterwards.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public abstract class AdapterChooseLearningStageTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChooseLearningStageTag;

  /**
   * Stores the single TextView. The field is final, so it refers to the same view for the
   * binding's lifetime.
   */
  protected AdapterChooseLearningStageTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChooseLearningStageTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChooseLearningStageTag = tvChooseLearningStageTag;
  }

  @NonNull
  public static AdapterChooseLearningStageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseLearningStageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true. The binding is returned in
    // both cases.
    return ViewDataBinding.<AdapterChooseLearningStageTagBinding>inflateInternal(inflater, R.layout.adapter_choose_learning_stage_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChooseLearningStageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseLearningStageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the root view.
    return ViewDataBinding.<AdapterChooseLearningStageTagBinding>inflateInternal(inflater, R.layout.adapter_choose_learning_stage_tag, null, false, component);
  }

  public static AdapterChooseLearningStageTagBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseLearningStageTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChooseLearningStageTagBinding)bind(component, view, R.layout.adapter_choose_learning_stage_tag);
  }
}
