/*
 * Binds the order_item_list_footer layout under a LinearLayout root: an action TextView, three
 * MoneyTextView price fields and two LinearLayout rows. inflate hands the inflated tree to bind,
 * which checks six IDs in order. If one is missing, bind stops there with a NullPointerException
 * naming it; otherwise it builds the binding through the private constructor.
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
import com.youdao.ui.textview.MoneyTextView;

public final class OrderItemListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * The price fields are MoneyTextView, so the lookups for coupon_price, paid_price and
   * voucher_price assign to that class and throw ClassCastException if the layout has another view
   * class under those IDs.
   */
  @NonNull
  public final MoneyTextView couponPrice;

  @NonNull
  public final LinearLayout couponRow;

  @NonNull
  public final MoneyTextView paidPrice;

  @NonNull
  public final MoneyTextView voucherPrice;

  @NonNull
  public final LinearLayout voucherRow;

  /**
   * Parameters follow the order of bind's lookups.
   */
  private OrderItemListFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull MoneyTextView couponPrice, @NonNull LinearLayout couponRow,
      @NonNull MoneyTextView paidPrice, @NonNull MoneyTextView voucherPrice,
      @NonNull LinearLayout voucherRow) {
    this.rootView = rootView;
    this.action = action;
    this.couponPrice = couponPrice;
    this.couponRow = couponRow;
    this.paidPrice = paidPrice;
    this.voucherPrice = voucherPrice;
    this.voucherRow = voucherRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if present, only provides layout params, and addView
    // attaches the view only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemListFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      MoneyTextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_row;
      LinearLayout couponRow = ViewBindings.findChildViewById(rootView, id);
      if (couponRow == null) {
        break missingId;
      }

      id = R.id.paid_price;
      MoneyTextView paidPrice = ViewBindings.findChildViewById(rootView, id);
      if (paidPrice == null) {
        break missingId;
      }

      id = R.id.voucher_price;
      MoneyTextView voucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (voucherPrice == null) {
        break missingId;
      }

      id = R.id.voucher_row;
      LinearLayout voucherRow = ViewBindings.findChildViewById(rootView, id);
      if (voucherRow == null) {
        break missingId;
      }

      return new OrderItemListFooterBinding((LinearLayout) rootView, action, couponPrice,
          couponRow, paidPrice, voucherPrice, voucherRow);
    }
    // Example: if action is present but coupon_price is missing, the break leaves id at
    // R.id.coupon_price, so the error names coupon_price even if coupon_row and the later views
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
