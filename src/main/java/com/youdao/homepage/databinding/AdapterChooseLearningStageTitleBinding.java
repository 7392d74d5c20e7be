/*
 * Binds the adapter_choose_learning_stage_title layout, which names no views and declares no
 * variables, so the binding exposes only its root. Its static methods inflate that layout or
 * attach to a view already built from it. Each ends in ViewDataBinding.inflateInternal or bind.
 */
package com.youdao.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.homepage.R;

public abstract class AdapterChooseLearningStageTitleBinding extends ViewDataBinding {
  /**
   * No view parameters, and the subclass passes zero observable slots.
   */
  protected AdapterChooseLearningStageTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterChooseLearningStageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseLearningStageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true. The binding is returned either
    // way.
    return ViewDataBinding.<AdapterChooseLearningStageTitleBinding>inflateInternal(inflater, R.layout.adapter_choose_learning_stage_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChooseLearningStageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChooseLearningStageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<AdapterChooseLearningStageTitleBinding>inflateInternal(inflater, R.layout.adapter_choose_learning_stage_title, null, false, component);
  }

  public static AdapterChooseLearningStageTitleBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChooseLearningStageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChooseLearningStageTitleBinding)bind(component, view, R.layout.adapter_choose_learning_stage_title);
  }
}
