/*
 * Typed holder for the coupon item layout, whose five public fields reach the price, addition,
 * duration, selection and expandable text views. Every inflate overload ends in inflateInternal
 * with R.layout.item_coupon. bind passes the view with that same layout id to the base class, so
 * the concrete instance comes from the data binding mapper for that layout, which checks the root
 * tag first.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.selling.R;
import com.youdao.selling.view.CustomExpandableTextView;
import com.youdao.ui.textview.MoneyTextView;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAddition;

  @NonNull
  public final TextView couponDuration;

  @NonNull
  public final MoneyTextView couponPrice;

  @NonNull
  public final ImageView couponSelect;

  @NonNull
  public final CustomExpandableTextView expandTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the coupon subclass
   * passes 0.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAddition, TextView couponDuration, MoneyTextView couponPrice,
      ImageView couponSelect, CustomExpandableTextView expandTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAddition = couponAddition;
    this.couponDuration = couponDuration;
    this.couponPrice = couponPrice;
    this.couponSelect = couponSelect;
    this.expandTextView = expandTextView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, which stays null
    // unless one was set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a coupon binding; for a root whose tag does not
    // match, the mapper throws before any cast happens.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
