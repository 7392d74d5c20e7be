/*
 * Declares the data-binding type for study_item_empty_scroll; it has no bound views or variables
 * of its own. The static inflate and bind methods get the default binding component and pass the
 * layout id to ViewDataBinding, which creates the concrete binding instance. The overloads that
 * take a component are marked deprecated.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.study.R;

public abstract class StudyItemEmptyScrollBinding extends ViewDataBinding {
  /**
   * All three arguments go to ViewDataBinding unchanged; only subclasses can call this.
   */
  protected StudyItemEmptyScrollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StudyItemEmptyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemEmptyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding object. attachToRoot is passed
    // straight through here, unlike the view-binding classes, which attach with addView.
    return ViewDataBinding.<StudyItemEmptyScrollBinding>inflateInternal(inflater, R.layout.study_item_empty_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemEmptyScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemEmptyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemEmptyScrollBinding>inflateInternal(inflater, R.layout.study_item_empty_scroll, null, false, component);
  }

  /**
   * Delegates with the default component.
   */
  public static StudyItemEmptyScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemEmptyScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from study_item_empty_scroll, the layout id passed
    // alongside it.
    return (StudyItemEmptyScrollBinding)bind(component, view, R.layout.study_item_empty_scroll);
  }
}
