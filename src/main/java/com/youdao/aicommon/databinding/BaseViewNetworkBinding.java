/*
 * Wraps the base_view_network layout, whose only bound view is a NetFailView exposed as
 * nfvNetFail. Inflation and binding both go through ViewDataBinding with
 * R.layout.base_view_network. DataBinderMapperImpl returns BaseViewNetworkBindingImpl once the
 * root carries the tag "layout/base_view_network_0".
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.aicommon.R;
import com.youdao.aicommon.view.NetFailView;

public abstract class BaseViewNetworkBinding extends ViewDataBinding {
  @NonNull
  public final NetFailView nfvNetFail;

  /**
   * Only one view is captured, so callers reach the rest of the layout through getRoot or through
   * nfvNetFail itself.
   */
  protected BaseViewNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetFailView nfvNetFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nfvNetFail = nfvNetFail;
  }

  @NonNull
  public static BaseViewNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseViewNetworkBinding>inflateInternal(inflater, R.layout.base_view_network, root, attachToRoot, component);
  }

  @NonNull
  public static BaseViewNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing only the inflater yields a detached root with no parent layout params; the
    // three-argument form sizes the root against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseViewNetworkBinding>inflateInternal(inflater, R.layout.base_view_network, null, false, component);
  }

  public static BaseViewNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseViewNetworkBinding)bind(component, view, R.layout.base_view_network);
  }
}
