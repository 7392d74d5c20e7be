/*
 * Abstract data-binding base for a filter panel layout, exposing a root LinearLayout, a
 * RecyclerView and a button row with confirm and reset texts. Each inflate and bind overload
 * routes to the data binding library with a component: the non-deprecated ones use
 * DataBindingUtil's default component, and the deprecated ones take an explicit one. The library
 * selects the concrete subclass from the layout id and returns it through this type. Subclasses
 * pass the views, already resolved, into the protected constructor.
 */
package com.youdao.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youdao.study.R;

public abstract class StudyItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterRl;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected StudyItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterRl, RecyclerView filterRv, LinearLayout llButtons, TextView tvConfirm,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRl = filterRl;
    this.filterRv = filterRv;
    this.llButtons = llButtons;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @NonNull
  public static StudyItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.study_item_filter and returns the binding the library
    // creates for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<StudyItemFilterBinding>inflateInternal(inflater, R.layout.study_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static StudyItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<StudyItemFilterBinding>inflateInternal(inflater, R.layout.study_item_filter, null, false, component);
  }

  public static StudyItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id, so the view must be the root of a
    // study_item_filter inflation for the cast to hold.
    return (StudyItemFilterBinding)bind(component, view, R.layout.study_item_filter);
  }
}
