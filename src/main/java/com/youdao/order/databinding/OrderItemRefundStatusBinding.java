/*
 * Holds direct references to the four views of the order_item_refund_status layout: three
 * TextViews and one plain View. It also offers static inflate and bind methods that return an
 * instance. Each method without a component argument reads DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin passes the layout id to ViewDataBinding, which builds
 * the binding object whose constructor fills these fields.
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

public abstract class OrderItemRefundStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReturnContent;

  @NonNull
  public final TextView tvReturnStatus;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final View viewEmpty;

  /**
   * Subclasses pass in views they have already located. The component, root and local field count
   * go unchanged to the ViewDataBinding constructor.
   */
  protected OrderItemRefundStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReturnContent, TextView tvReturnStatus, TextView tvReturnTime, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReturnContent = tvReturnContent;
    this.tvReturnStatus = tvReturnStatus;
    this.tvReturnTime = tvReturnTime;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static OrderItemRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set; the overload below declares that
    // parameter @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemRefundStatusBinding>inflateInternal(inflater, R.layout.order_item_refund_status, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached, and its root's layout_
    // attributes have no container to resolve against until the caller adds it somewhere.
    return ViewDataBinding.<OrderItemRefundStatusBinding>inflateInternal(inflater, R.layout.order_item_refund_status, null, false, component);
  }

  public static OrderItemRefundStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemRefundStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes that view came from
    // order_item_refund_status.
    return (OrderItemRefundStatusBinding)bind(component, view, R.layout.order_item_refund_status);
  }
}
