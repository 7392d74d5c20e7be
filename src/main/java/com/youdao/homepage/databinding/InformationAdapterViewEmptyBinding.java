/*
 * Wraps the information_adapter_view_empty layout in a ViewDataBinding with no view fields of its
 * own. The inflate overloads reach inflateInternal with that layout id, either directly or after
 * DataBindingUtil supplies the default component. The bind overloads turn an already inflated view
 * into this binding type.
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

public abstract class InformationAdapterViewEmptyBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since this layout exposes no views to store.
   */
  protected InformationAdapterViewEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InformationAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides layout params but the view is not added to it.
    return ViewDataBinding.<InformationAdapterViewEmptyBinding>inflateInternal(inflater, R.layout.information_adapter_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static InformationAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationAdapterViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<InformationAdapterViewEmptyBinding>inflateInternal(inflater, R.layout.information_adapter_view_empty, null, false, component);
  }

  public static InformationAdapterViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationAdapterViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for view, which is why the cast to
    // this type is expected to hold.
    return (InformationAdapterViewEmptyBinding)bind(component, view, R.layout.information_adapter_view_empty);
  }
}
