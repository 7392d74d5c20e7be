/*
 * Declares the eight views of the order_item_select_product layout as public final fields: a
 * rounded image, a selection icon, five TextViews and a plain View. Static inflate and bind
 * methods produce an instance. Calls without a component read DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * OrderItemSelectProductBindingImpl extends this class and fills the fields from views it maps by
 * id.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.order.R;

public abstract class OrderItemSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final KERoundCornerImageView ivProductImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView productMoneyText;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final View viewLine;

  /**
   * The view parameters are positional. OrderItemSelectProductBindingImpl passes its mapped slots
   * in exactly this sequence, so reordering them here alone would put views into the wrong fields,
   * and the TextViews would still compile.
   */
  protected OrderItemSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KERoundCornerImageView ivProductImg, ImageView ivSelect,
      TextView productMoneyText, TextView tvProductLabel, TextView tvProductTitle, TextView tvReason,
      TextView tvTeacher, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
    this.ivSelect = ivSelect;
    this.productMoneyText = productMoneyText;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvReason = tvReason;
    this.tvTeacher = tvTeacher;
    this.viewLine = viewLine;
  }

  @NonNull
  public static OrderItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Either way, the returned binding
    // refers to the layout's own root view, not to root.
    return ViewDataBinding.<OrderItemSelectProductBinding>inflateInternal(inflater, R.layout.order_item_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<OrderItemSelectProductBinding>inflateInternal(inflater, R.layout.order_item_select_product, null, false, component);
  }

  public static OrderItemSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from order_item_select_product; the result is cast to this type.
    return (OrderItemSelectProductBinding)bind(component, view, R.layout.order_item_select_product);
  }
}
