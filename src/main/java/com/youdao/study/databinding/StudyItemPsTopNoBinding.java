/*
 * Declares the data-binding type for a layout that exposes no child view fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. Both bind overloads
 * delegate to ViewDataBinding.bind with the same id. The concrete instance comes back from those
 * calls and is cast to this type.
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

public abstract class StudyItemPsTopNoBinding extends ViewDataBinding {
  @NonNull
  public static StudyItemPsTopNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil. Any component passed explicitly
    // goes through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsTopNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for that layout id.
    return ViewDataBinding.<StudyItemPsTopNoBinding>inflateInternal(inflater, R.layout.study_item_ps_top_no, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemPsTopNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemPsTopNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemPsTopNoBinding>inflateInternal(inflater, R.layout.study_item_ps_top_no, null, false, component);
  }

  public static StudyItemPsTopNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemPsTopNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id; the cast succeeds because
    // the id passed is this layout's own.
    return (StudyItemPsTopNoBinding)bind(component, view, R.layout.study_item_ps_top_no);
  }

  /**
   * The local field count is handed to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected StudyItemPsTopNoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
