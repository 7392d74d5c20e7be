/*
 * Data-binding entry point for adapter_view_foot, a layout that exposes no child views, so the
 * class has no fields and only forwards inflate and bind calls. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts give
 * the layout id to inflateInternal or bind and return the result typed as this class.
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

public abstract class AdapterViewFootBinding extends ViewDataBinding {
  protected AdapterViewFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterViewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the result stays
    // detached.
    return ViewDataBinding.<AdapterViewFootBinding>inflateInternal(inflater, R.layout.adapter_view_foot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets default layout params and is not attached
    // anywhere.
    return ViewDataBinding.<AdapterViewFootBinding>inflateInternal(inflater, R.layout.adapter_view_foot, null, false, component);
  }

  public static AdapterViewFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so both paths produce a binding for adapter_view_foot.
    return (AdapterViewFootBinding)bind(component, view, R.layout.adapter_view_foot);
  }
}
