/*
 * Binds the order_number and order_status TextViews of the order_item_list_header layout under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds both views in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderItemListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  private OrderItemListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below if requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast.
      return new OrderItemListHeaderBinding((LinearLayout) rootView, orderNumber, orderStatus);
    }
    // id still holds the ID that broke the chain; order_number is reported first when both views
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
