/*
 * Holds direct references to the thirteen child views of the item_order_list layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and hand the root to bind. bind looks each view up by id in a fixed order; if all are
 * found, the private constructor stores them, and the first lookup that returns null becomes a
 * NullPointerException naming that resource. A returned binding therefore never holds a null
 * field, and it keeps no state beyond these references.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;
import com.youdao.ui.textview.MoneyTextView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which exposes it with its concrete
   * ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final MoneyTextView orderActualMoneyText;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderListActuallyLabel;

  @NonNull
  public final TextView orderListBtnLeft;

  @NonNull
  public final TextView orderListBtnRight;

  @NonNull
  public final TextView orderListId;

  @NonNull
  public final TextView orderListStatus;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final MoneyTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCoupon,
      @NonNull MoneyTextView orderActualMoneyText, @NonNull TextView orderId,
      @NonNull TextView orderListActuallyLabel, @NonNull TextView orderListBtnLeft,
      @NonNull TextView orderListBtnRight, @NonNull TextView orderListId,
      @NonNull TextView orderListStatus, @NonNull RecyclerView rvProduct,
      @NonNull MoneyTextView tvCouponPrice, @NonNull TextView tvCouponTips, @NonNull View viewEmpty,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupCoupon = groupCoupon;
    this.orderActualMoneyText = orderActualMoneyText;
    this.orderId = orderId;
    this.orderListActuallyLabel = orderListActuallyLabel;
    this.orderListBtnLeft = orderListBtnLeft;
    this.orderListBtnRight = orderListBtnRight;
    this.orderListId = orderListId;
    this.orderListStatus = orderListStatus;
    this.rvProduct = rvProduct;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTips = tvCouponTips;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the parent is never touched and the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToParent true it would return the parent
    // instead of the layout root, and bind needs the layout root. Passing the parent still lets
    // the root get layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // Attaching is done by hand afterwards, so when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and the block is left,
    // id still holds the missing resource. For example, if view_empty is absent, the eleven
    // lookups before it succeed, id is R.id.view_empty at the break, and the exception names that
    // id.
    missingId: {
      id = R.id.group_coupon;
      // findChildViewById searches below rootView, not rootView itself, and returns null instead
      // of throwing when no view has the id.
      Group groupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.order_actual_money_text;
      MoneyTextView orderActualMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (orderActualMoneyText == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_list_actually_label;
      TextView orderListActuallyLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderListActuallyLabel == null) {
        break missingId;
      }

      id = R.id.order_list_btn_left;
      TextView orderListBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderListBtnLeft == null) {
        break missingId;
      }

      id = R.id.order_list_btn_right;
      TextView orderListBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (orderListBtnRight == null) {
        break missingId;
      }

      id = R.id.order_list_id;
      TextView orderListId = ViewBindings.findChildViewById(rootView, id);
      if (orderListId == null) {
        break missingId;
      }

      id = R.id.order_list_status;
      TextView orderListStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderListStatus == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      MoneyTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new ItemOrderListBinding((ConstraintLayout) rootView, groupCoupon,
          orderActualMoneyText, orderId, orderListActuallyLabel, orderListBtnLeft, orderListBtnRight,
          orderListId, orderListStatus, rvProduct, tvCouponPrice, tvCouponTips, viewEmpty, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
