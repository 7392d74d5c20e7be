/*
 * Declares typed references for a refund record item made of seven text views: amount, type and
 * way, each paired with a hint label, plus a time. The class is abstract and relies on the data
 * binding runtime to create the concrete binding when the inflate or bind overloads pass it the
 * refund record layout id. Overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated ones that take a component.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.order.R;

public abstract class OrderItemRefundRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHint;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayHint;

  /**
   * All seven arguments are TextViews, so the compiler cannot catch a mismatch between their order
   * here and the order a subclass passes them in.
   */
  protected OrderItemRefundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvAmountHint, TextView tvTime, TextView tvType,
      TextView tvTypeHint, TextView tvWay, TextView tvWayHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeHint = tvTypeHint;
    this.tvWay = tvWay;
    this.tvWayHint = tvWayHint;
  }

  @NonNull
  public static OrderItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the runtime unchanged; there is no hand-made attach step as in
    // the view-binding classes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemRefundRecordBinding>inflateInternal(inflater, R.layout.order_item_refund_record, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, as the one-argument overload expects.
    return ViewDataBinding.<OrderItemRefundRecordBinding>inflateInternal(inflater, R.layout.order_item_refund_record, null, false, component);
  }

  public static OrderItemRefundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemRefundRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the runtime builds for view, and the result is then
    // narrowed to this type.
    return (OrderItemRefundRecordBinding)bind(component, view, R.layout.order_item_refund_record);
  }
}
