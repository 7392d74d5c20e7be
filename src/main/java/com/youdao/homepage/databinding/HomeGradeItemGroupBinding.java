/*
 * Abstract data-binding base for the home_grade_item_group layout, exposing its RecyclerView rv
 * and its title TextView tvTitle. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID. The data-binding
 * runtime uses that ID to choose a concrete implementation such as HomeGradeItemGroupBindingImpl.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() for the component
 * argument.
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
import androidx.recyclerview.widget.RecyclerView;

import com.youdao.homepage.R;

public abstract class HomeGradeItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks;
   * HomeGradeItemGroupBindingImpl passes 0.
   */
  protected HomeGradeItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeGradeItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the caller's root and attach flag together with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGradeItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the runtime creates for it,
    // typed to this class.
    return ViewDataBinding.<HomeGradeItemGroupBinding>inflateInternal(inflater, R.layout.home_grade_item_group, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGradeItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGradeItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<HomeGradeItemGroupBinding>inflateInternal(inflater, R.layout.home_grade_item_group, null, false, component);
  }

  public static HomeGradeItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGradeItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast relies on the layout ID mapping to
    // a subclass of this type.
    return (HomeGradeItemGroupBinding)bind(component, view, R.layout.home_grade_item_group);
  }
}
