/*
 * Provides inflate and bind entry points for the user_item_coupon layout. It exposes no view
 * fields, so callers use getRoot() to reach its views. Every overload ends in a ViewDataBinding
 * call keyed by R.layout.user_item_coupon. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.youdao.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.mine.R;

public abstract class UserItemCouponBinding extends ViewDataBinding {
  protected UserItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemCouponBinding>inflateInternal(inflater, R.layout.user_item_coupon, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places getRoot() into a container.
   */
  @NonNull
  public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemCouponBinding>inflateInternal(inflater, R.layout.user_item_coupon, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_item_coupon layout for the cast to hold.
   */
  public static UserItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemCouponBinding)bind(component, view, R.layout.user_item_coupon);
  }
}
