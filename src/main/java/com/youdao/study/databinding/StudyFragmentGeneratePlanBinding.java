/*
 * Gives typed access to the study_fragment_generate_plan layout. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout resource, and the
 * concrete subclass that comes back hands its RecyclerView to this constructor. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youdao.study.R;

public abstract class StudyFragmentGeneratePlanBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, and the annotation promises it
   * is not null after construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected StudyFragmentGeneratePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StudyFragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyFragmentGeneratePlanBinding>inflateInternal(inflater, R.layout.study_fragment_generate_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static StudyFragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyFragmentGeneratePlanBinding>inflateInternal(inflater, R.layout.study_fragment_generate_plan, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static StudyFragmentGeneratePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFragmentGeneratePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyFragmentGeneratePlanBinding)bind(component, view, R.layout.study_fragment_generate_plan);
  }
}
