/*
 * Declares typed view references for a data-binding item layout with a product image, title,
 * label, teacher, two money texts and a divider line. The class is abstract: the inflate and bind
 * overloads hand the layout id to the data binding runtime, which builds a concrete subclass that
 * fills these fields. Overloads without a component argument take the default component from
 * DataBindingUtil and forward to the deprecated ones that accept it explicitly.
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

public abstract class OrderItemPreferentialDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountMoneyText;

  @NonNull
  public final KERoundCornerImageView ivProductImg;

  @NonNull
  public final TextView productMoneyText;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already resolved.
   */
  protected OrderItemPreferentialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView discountMoneyText, KERoundCornerImageView ivProductImg,
      TextView productMoneyText, TextView tvProductLabel, TextView tvProductTitle,
      TextView tvTeacher, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountMoneyText = discountMoneyText;
    this.ivProductImg = ivProductImg;
    this.productMoneyText = productMoneyText;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvTeacher = tvTeacher;
    this.viewLine = viewLine;
  }

  @NonNull
  public static OrderItemPreferentialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemPreferentialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, so the runtime
    // handles attaching.
    return ViewDataBinding.<OrderItemPreferentialDetailBinding>inflateInternal(inflater, R.layout.order_item_preferential_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemPreferentialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemPreferentialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, matching the one-argument public overload.
    return ViewDataBinding.<OrderItemPreferentialDetailBinding>inflateInternal(inflater, R.layout.order_item_preferential_detail, null, false, component);
  }

  public static OrderItemPreferentialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemPreferentialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding to create from the layout id passed here, and the result is
    // narrowed to this type.
    return (OrderItemPreferentialDetailBinding)bind(component, view, R.layout.order_item_preferential_detail);
  }
}
