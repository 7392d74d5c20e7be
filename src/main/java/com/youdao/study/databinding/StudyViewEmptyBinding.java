/*
 * Entry points for the study_view_empty layout. The inflate overloads call inflateInternal with
 * that resource, the bind overloads wrap an existing view, and the forms without a component fall
 * back to DataBindingUtil's default component. No child views are exposed, so callers only get the
 * root.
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

public abstract class StudyViewEmptyBinding extends ViewDataBinding {
  protected StudyViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StudyViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyViewEmptyBinding>inflateInternal(inflater, R.layout.study_view_empty, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, with no parent and attachToRoot false, so the caller adds the
   * root view itself.
   */
  @NonNull
  public static StudyViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyViewEmptyBinding>inflateInternal(inflater, R.layout.study_view_empty, null, false, component);
  }

  public static StudyViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the binding component; the one-argument bind
   * passes the default component.
   */
  @Deprecated
  public static StudyViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyViewEmptyBinding)bind(component, view, R.layout.study_view_empty);
  }
}
