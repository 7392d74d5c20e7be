/*
 * Wraps the adapter_homepage_view_empty layout in a ViewDataBinding that exposes no views of its
 * own. Each inflate call ends in inflateInternal with that layout id, sometimes after taking the
 * default component from DataBindingUtil. Each bind call wraps a view that is already inflated.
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

public abstract class AdapterHomepageViewEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this layout exposes none; the field count goes straight to
   * ViewDataBinding.
   */
  protected AdapterHomepageViewEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterHomepageViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomepageViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root, and the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterHomepageViewEmptyBinding>inflateInternal(inflater, R.layout.adapter_homepage_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomepageViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomepageViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<AdapterHomepageViewEmptyBinding>inflateInternal(inflater, R.layout.adapter_homepage_view_empty, null, false, component);
  }

  public static AdapterHomepageViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomepageViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view should come from
    // this layout for the cast to succeed.
    return (AdapterHomepageViewEmptyBinding)bind(component, view, R.layout.adapter_homepage_view_empty);
  }
}
