/*
 * Binds the seventeen child views of the order_activity_deductions_info layout, whose root is a
 * LinearLayout, into final fields. inflate always inflates the layout detached, attaches it
 * manually on request, and then calls bind, the only caller of the private constructor. bind runs
 * its lookups in a fixed order and stops at the first id with no matching view, reporting it by
 * resource name in a NullPointerException. Nothing is cached between calls; each bind does fresh
 * lookups against the given root.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.order.R;
import com.youdao.order.widget.BillView;
import com.youdao.ui.textview.MoneyTextView;

public final class OrderActivityDeductionsInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot() typed as LinearLayout; it is the same view bind received, only cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillView billView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final KERoundCornerImageView ivProductImg;

  /**
   * Views that sit inside this scroll view are still found by bind, since each lookup searches the
   * whole subtree below the root, not only its direct children.
   */
  @NonNull
  public final NestedScrollView nsvRefund;

  @NonNull
  public final MoneyTextView predictPrice;

  @NonNull
  public final MoneyTextView productMoneyText;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRealInfo;

  @NonNull
  public final TextView tvReturnHint;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after confirming that all seventeen views exist, so every field is
   * non-null from construction on.
   */
  private OrderActivityDeductionsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BillView billView, @NonNull ImageView ivClose, @NonNull ImageView ivInstructions,
      @NonNull KERoundCornerImageView ivProductImg, @NonNull NestedScrollView nsvRefund,
      @NonNull MoneyTextView predictPrice, @NonNull MoneyTextView productMoneyText,
      @NonNull TextView tvProductLabel, @NonNull TextView tvProductTitle,
      @NonNull TextView tvRealInfo, @NonNull TextView tvReturnHint, @NonNull TextView tvTeacher,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View viewBottom,
      @NonNull View viewEmpty, @NonNull View viewTop) {
    this.rootView = rootView;
    this.billView = billView;
    this.ivClose = ivClose;
    this.ivInstructions = ivInstructions;
    this.ivProductImg = ivProductImg;
    this.nsvRefund = nsvRefund;
    this.predictPrice = predictPrice;
    this.productMoneyText = productMoneyText;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvRealInfo = tvRealInfo;
    this.tvReturnHint = tvReturnHint;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityDeductionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: a null parent with false means the parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityDeductionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachment it would return the parent
    // rather than the layout root that bind needs; the parent is still passed so the root gets
    // layout parameters the parent generates.
    View root = inflater.inflate(R.layout.order_activity_deductions_info, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityDeductionsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that after a break it names the missing view. For
    // example, if tv_teacher is absent, the eleven lookups before it succeed, the twelfth returns
    // null, control jumps past the return, and the exception names R.id.tv_teacher.
    missingId: {
      // Lookups follow the field order, and only the first missing id is reported even if several
      // views are absent.
      id = R.id.billView;
      // A null result means no descendant of rootView carries this id; the root itself is not
      // matched.
      BillView billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_instructions;
      ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      KERoundCornerImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.nsv_refund;
      NestedScrollView nsvRefund = ViewBindings.findChildViewById(rootView, id);
      if (nsvRefund == null) {
        break missingId;
      }

      id = R.id.predict_price;
      MoneyTextView predictPrice = ViewBindings.findChildViewById(rootView, id);
      if (predictPrice == null) {
        break missingId;
      }

      id = R.id.product_money_text;
      MoneyTextView productMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_info;
      TextView tvRealInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealInfo == null) {
        break missingId;
      }

      id = R.id.tv_return_hint;
      TextView tvReturnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHint == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast throws ClassCastException if the bound view
      // is not a LinearLayout.
      return new OrderActivityDeductionsInfoBinding((LinearLayout) rootView, billView, ivClose,
          ivInstructions, ivProductImg, nsvRefund, predictPrice, productMoneyText, tvProductLabel,
          tvProductTitle, tvRealInfo, tvReturnHint, tvTeacher, tvTitle, view1, viewBottom,
          viewEmpty, viewTop);
    }
    // The numeric id is converted to its package:type/entry name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
