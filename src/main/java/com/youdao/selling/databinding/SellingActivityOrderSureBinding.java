/*
 * Collects typed references to the views of the selling_activity_order_sure layout, whose root
 * must be a LinearLayout. Callers get an instance either by inflating through inflate, which
 * always ends in bind, or by calling bind on a root they already have. bind walks the required ids
 * in declaration order, keeps each found view, and on the first miss throws a NullPointerException
 * carrying that id's resource name. A successful result exposes the views as final fields, with
 * getRoot returning the root.
 */
package com.youdao.selling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.selling.R;
import com.youdao.ui.textview.MoneyTextView;
import com.youdao.ydtoolbar.YDToolBar;

/**
 * Only bind can build an instance, so no field is ever left null on a returned object.
 */
public final class SellingActivityOrderSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOrderContent;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout cslPayLayout;

  @NonNull
  public final ImageView ivPriceTip;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final MoneyTextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final MoneyTextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final MoneyTextView tvRealPrice;

  @NonNull
  public final TextView tvSubscribeNow;

  @NonNull
  public final MoneyTextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Stores each argument unchanged. Several neighbours share a type (tvCouponPrice, tvPrice,
   * tvRealPrice and tvTotalPrice are all MoneyTextView), so bind must pass them in exactly this
   * order or the fields silently point at the wrong views.
   */
  private SellingActivityOrderSureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clOrderContent,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout cslPayLayout,
      @NonNull ImageView ivPriceTip, @NonNull NetworkView nvNetWork,
      @NonNull RecyclerView rvProduct, @NonNull YDToolBar toolbar,
      @NonNull MoneyTextView tvCouponPrice, @NonNull TextView tvCouponTitle,
      @NonNull MoneyTextView tvPrice, @NonNull TextView tvPriceTip, @NonNull TextView tvPriceTitle,
      @NonNull MoneyTextView tvRealPrice, @NonNull TextView tvSubscribeNow,
      @NonNull MoneyTextView tvTotalPrice, @NonNull TextView tvTotalTitle, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clOrderContent = clOrderContent;
    this.clPrice = clPrice;
    this.cslPayLayout = cslPayLayout;
    this.ivPriceTip = ivPriceTip;
    this.nvNetWork = nvNetWork;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRealPrice = tvRealPrice;
    this.tvSubscribeNow = tvSubscribeNow;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not any parent used during inflation.
    return rootView;
  }

  @NonNull
  public static SellingActivityOrderSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingActivityOrderSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only feeds layout params. Whether to
    // attach is decided by the flag below.
    View root = inflater.inflate(R.layout.selling_activity_order_sure, parent, false);
    // A true flag with a null parent fails on addView. Because the view is added before bind, a
    // later missing-id exception leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingActivityOrderSureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this labeled block carries the missing
    // view's id to the error path after it.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById looks only at descendants of rootView and returns null rather than
      // throwing when the id is absent.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_order_content;
      ConstraintLayout clOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (clOrderContent == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.csl_pay_layout;
      ConstraintLayout cslPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslPayLayout == null) {
        break missingId;
      }

      id = R.id.iv_price_tip;
      ImageView ivPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTip == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The id is resolved among the root's descendants only. A view with the same id elsewhere in
      // the window is never picked up.
      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      MoneyTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MoneyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      MoneyTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_now;
      TextView tvSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNow == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      MoneyTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view kind with id view_line2 passes. The same holds for
      // view_line3 below.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed. The cast of the root happens here, so a
      // non-LinearLayout root with every id present fails with ClassCastException instead of the
      // NullPointerException below.
      return new SellingActivityOrderSureBinding((LinearLayout) rootView, clContent, clOrderContent,
          clPrice, cslPayLayout, ivPriceTip, nvNetWork, rvProduct, toolbar, tvCouponPrice,
          tvCouponTitle, tvPrice, tvPriceTip, tvPriceTitle, tvRealPrice, tvSubscribeNow,
          tvTotalPrice, tvTotalTitle, viewLine2, viewLine3);
    }
    // Maps the numeric id back to its resource name. For example, a layout lacking tv_total_price
    // yields a name ending in id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
