/*
 * Binds the views of the order_bill_view layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, and a view inflated elsewhere can also be
 * handed to bind directly. bind looks up all 30 child ids in a fixed order and calls the private
 * constructor only when every one is found; otherwise it throws, naming the first absent id. The
 * binding keeps no other state: each field points at the same view for the life of the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;
import com.youdao.ui.textview.MoneyTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is already
 * non-null when a caller sees it.
 */
public final class OrderBillViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; it is reached only through getRoot,
   * not through a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, so it is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clBill;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references in
   * the layout, so changing groupKv, groupPlan or groupRefund shows or hides several views at
   * once.
   */
  @NonNull
  public final Group groupKv;

  @NonNull
  public final Group groupPlan;

  @NonNull
  public final Group groupRefund;

  /**
   * Declared as MoneyTextView rather than TextView, so bind throws a ClassCastException if the
   * view with this id has some other type.
   */
  @NonNull
  public final MoneyTextView tvDeducePrice;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvKvDeduce;

  @NonNull
  public final TextView tvKvDeduceHint;

  @NonNull
  public final TextView tvKvHint;

  @NonNull
  public final TextView tvKvRealPrice;

  @NonNull
  public final TextView tvKvRealPriceHint;

  @NonNull
  public final TextView tvKvVideoCost;

  @NonNull
  public final TextView tvKvVideoCostHint;

  @NonNull
  public final TextView tvKvVideoNum;

  @NonNull
  public final TextView tvKvVideoNumHint;

  @NonNull
  public final TextView tvPlanCost;

  @NonNull
  public final TextView tvPlanCostHint;

  @NonNull
  public final TextView tvPlanDeduce;

  @NonNull
  public final TextView tvPlanDeduceHint;

  @NonNull
  public final TextView tvPlanHint;

  @NonNull
  public final TextView tvPlanRealPrice;

  @NonNull
  public final TextView tvPlanRealPriceHint;

  @NonNull
  public final TextView tvPlanServiceDay;

  @NonNull
  public final TextView tvPlanServiceDayHint;

  @NonNull
  public final MoneyTextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundedHint;

  /**
   * A plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores references; all null checks run in bind before this is reached, and the arguments
   * follow the same order as the lookups there.
   */
  private OrderBillViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBill,
      @NonNull Group groupKv, @NonNull Group groupPlan, @NonNull Group groupRefund,
      @NonNull MoneyTextView tvDeducePrice, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsHint, @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull TextView tvKvDeduce, @NonNull TextView tvKvDeduceHint, @NonNull TextView tvKvHint,
      @NonNull TextView tvKvRealPrice, @NonNull TextView tvKvRealPriceHint,
      @NonNull TextView tvKvVideoCost, @NonNull TextView tvKvVideoCostHint,
      @NonNull TextView tvKvVideoNum, @NonNull TextView tvKvVideoNumHint,
      @NonNull TextView tvPlanCost, @NonNull TextView tvPlanCostHint,
      @NonNull TextView tvPlanDeduce, @NonNull TextView tvPlanDeduceHint,
      @NonNull TextView tvPlanHint, @NonNull TextView tvPlanRealPrice,
      @NonNull TextView tvPlanRealPriceHint, @NonNull TextView tvPlanServiceDay,
      @NonNull TextView tvPlanServiceDayHint, @NonNull MoneyTextView tvRefundPrice,
      @NonNull TextView tvRefundedHint, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBill = clBill;
    this.groupKv = groupKv;
    this.groupPlan = groupPlan;
    this.groupRefund = groupRefund;
    this.tvDeducePrice = tvDeducePrice;
    this.tvGoods = tvGoods;
    this.tvGoodsHint = tvGoodsHint;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvKvDeduce = tvKvDeduce;
    this.tvKvDeduceHint = tvKvDeduceHint;
    this.tvKvHint = tvKvHint;
    this.tvKvRealPrice = tvKvRealPrice;
    this.tvKvRealPriceHint = tvKvRealPriceHint;
    this.tvKvVideoCost = tvKvVideoCost;
    this.tvKvVideoCostHint = tvKvVideoCostHint;
    this.tvKvVideoNum = tvKvVideoNum;
    this.tvKvVideoNumHint = tvKvVideoNumHint;
    this.tvPlanCost = tvPlanCost;
    this.tvPlanCostHint = tvPlanCostHint;
    this.tvPlanDeduce = tvPlanDeduce;
    this.tvPlanDeduceHint = tvPlanDeduceHint;
    this.tvPlanHint = tvPlanHint;
    this.tvPlanRealPrice = tvPlanRealPrice;
    this.tvPlanRealPriceHint = tvPlanRealPriceHint;
    this.tvPlanServiceDay = tvPlanServiceDay;
    this.tvPlanServiceDayHint = tvPlanServiceDayHint;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundedHint = tvRefundedHint;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout, so a caller that
   * inflated without attaching can add it to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static OrderBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so bind receives the layout
   * root rather than parent, which LayoutInflater returns when asked to attach; parent still
   * supplies layout params during inflation when given.
   */
  @NonNull
  public static OrderBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_bill_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, so when several views are missing only the earliest in this
   * sequence is reported. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static OrderBillViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order, so an id carried only by the root counts as
      // missing.
      id = R.id.cl_bill;
      ConstraintLayout clBill = ViewBindings.findChildViewById(rootView, id);
      if (clBill == null) {
        break missingId;
      }

      id = R.id.group_kv;
      Group groupKv = ViewBindings.findChildViewById(rootView, id);
      if (groupKv == null) {
        break missingId;
      }

      id = R.id.group_plan;
      Group groupPlan = ViewBindings.findChildViewById(rootView, id);
      if (groupPlan == null) {
        break missingId;
      }

      id = R.id.group_refund;
      Group groupRefund = ViewBindings.findChildViewById(rootView, id);
      if (groupRefund == null) {
        break missingId;
      }

      // The type mismatch for a MoneyTextView field would surface at this assignment, before the
      // null check.
      id = R.id.tv_deduce_price;
      MoneyTextView tvDeducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeducePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_hint;
      TextView tvGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsHint == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_kv_deduce;
      TextView tvKvDeduce = ViewBindings.findChildViewById(rootView, id);
      if (tvKvDeduce == null) {
        break missingId;
      }

      id = R.id.tv_kv_deduce_hint;
      TextView tvKvDeduceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKvDeduceHint == null) {
        break missingId;
      }

      id = R.id.tv_kv_hint;
      TextView tvKvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKvHint == null) {
        break missingId;
      }

      id = R.id.tv_kv_real_price;
      TextView tvKvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_kv_real_price_hint;
      TextView tvKvRealPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKvRealPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_kv_video_cost;
      TextView tvKvVideoCost = ViewBindings.findChildViewById(rootView, id);
      if (tvKvVideoCost == null) {
        break missingId;
      }

      id = R.id.tv_kv_video_cost_hint;
      TextView tvKvVideoCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKvVideoCostHint == null) {
        break missingId;
      }

      id = R.id.tv_kv_video_num;
      TextView tvKvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_kv_video_num_hint;
      TextView tvKvVideoNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKvVideoNumHint == null) {
        break missingId;
      }

      id = R.id.tv_plan_cost;
      TextView tvPlanCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCost == null) {
        break missingId;
      }

      id = R.id.tv_plan_cost_hint;
      TextView tvPlanCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCostHint == null) {
        break missingId;
      }

      id = R.id.tv_plan_deduce;
      TextView tvPlanDeduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDeduce == null) {
        break missingId;
      }

      id = R.id.tv_plan_deduce_hint;
      TextView tvPlanDeduceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDeduceHint == null) {
        break missingId;
      }

      id = R.id.tv_plan_hint;
      TextView tvPlanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanHint == null) {
        break missingId;
      }

      id = R.id.tv_plan_real_price;
      TextView tvPlanRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_real_price_hint;
      TextView tvPlanRealPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRealPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_plan_service_day;
      TextView tvPlanServiceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanServiceDay == null) {
        break missingId;
      }

      id = R.id.tv_plan_service_day_hint;
      TextView tvPlanServiceDayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanServiceDayHint == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      MoneyTextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refunded_hint;
      TextView tvRefundedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundedHint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed; the cast of rootView is the last step that can
      // still fail.
      return new OrderBillViewBinding((ConstraintLayout) rootView, clBill, groupKv, groupPlan,
          groupRefund, tvDeducePrice, tvGoods, tvGoodsHint, tvInfo, tvInfo2, tvKvDeduce,
          tvKvDeduceHint, tvKvHint, tvKvRealPrice, tvKvRealPriceHint, tvKvVideoCost,
          tvKvVideoCostHint, tvKvVideoNum, tvKvVideoNumHint, tvPlanCost, tvPlanCostHint,
          tvPlanDeduce, tvPlanDeduceHint, tvPlanHint, tvPlanRealPrice, tvPlanRealPriceHint,
          tvPlanServiceDay, tvPlanServiceDayHint, tvRefundPrice, tvRefundedHint, viewLine);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_goods_hint is
    // absent, the block is left right after id became R.id.tv_goods_hint, and getResourceName
    // gives its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
