/*
 * Declares typed references for a refund product item bound through the data binding runtime: a
 * product image, title, label, teacher, real-info text, a money text and two plain views. The
 * class is abstract. OrderItemRefundProductBindingImpl in this package is the concrete binding,
 * and the static inflate and bind overloads reach it through ViewDataBinding with the refund
 * product layout id. Overloads without a component take DataBindingUtil's default and forward to
 * the deprecated overloads that take one explicitly.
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

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.order.R;
import com.youdao.ui.textview.MoneyTextView;

public abstract class OrderItemRefundProductBinding extends ViewDataBinding {
  @NonNull
  public final KERoundCornerImageView ivProductImg;

  @NonNull
  public final View orderDetailDivider2;

  @NonNull
  public final MoneyTextView productMoneyText;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRealInfo;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View view1;

  /**
   * The parameter order must match the order in which the subclass passes the resolved views. Two
   * View arguments and several TextViews sit side by side, so a swap would still compile but
   * attach the wrong views to fields.
   */
  protected OrderItemRefundProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KERoundCornerImageView ivProductImg, View orderDetailDivider2, MoneyTextView productMoneyText,
      TextView tvProductLabel, TextView tvProductTitle, TextView tvRealInfo, TextView tvTeacher,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.orderDetailDivider2 = orderDetailDivider2;
    this.productMoneyText = productMoneyText;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvRealInfo = tvRealInfo;
    this.tvTeacher = tvTeacher;
    this.view1 = view1;
  }

  @NonNull
  public static OrderItemRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the runtime unchanged rather than being attached by hand.
    return ViewDataBinding.<OrderItemRefundProductBinding>inflateInternal(inflater, R.layout.order_item_refund_product, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemRefundProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, matching the one-argument public overload.
    return ViewDataBinding.<OrderItemRefundProductBinding>inflateInternal(inflater, R.layout.order_item_refund_product, null, false, component);
  }

  public static OrderItemRefundProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemRefundProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the runtime creates for view, and the cast narrows it to
    // this type.
    return (OrderItemRefundProductBinding)bind(component, view, R.layout.order_item_refund_product);
  }
}
