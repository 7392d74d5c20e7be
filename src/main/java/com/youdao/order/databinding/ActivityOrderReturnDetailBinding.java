/*
 * Holds typed references to the views of the return-detail layout: the product, price, reason and
 * status widgets, the toolbar and the bottom button row. Both inflate overloads produce a tree
 * without letting the inflater attach it, optionally add it to the parent, and then hand it to
 * bind. bind looks up each required child by ID, inside a labelled block, in the order the fields
 * are declared. It calls the private constructor only after all of them are found, so a finished
 * instance never holds a null view. If any child is absent, bind throws an exception naming the
 * first missing ID instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.view.NetworkView;
import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.order.R;
import com.youdao.ui.textview.DrawableTextView;
import com.youdao.ui.textview.MoneyTextView;
import com.youdao.ydtoolbar.YDToolBar;

/**
 * Immutable once built: every field is final, and the object stays tied to the single view tree
 * passed to bind.
 */
public final class ActivityOrderReturnDetailBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. Unlike the apply-screen binding, no public field
   * aliases it, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final ImageView ivInstructions2;

  @NonNull
  public final KERoundCornerImageView ivProductImg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NestedScrollView nsvDetail;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final MoneyTextView predictPrice;

  @NonNull
  public final RecyclerView rvRefundStatus;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvAutherName;

  @NonNull
  public final TextView tvOrderNumHint;

  @NonNull
  public final TextView tvOrderNumName;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRealPriceHint;

  @NonNull
  public final TextView tvRealPriceName;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvReasonName;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvReturnHint;

  @NonNull
  public final DrawableTextView tvStatusExpand;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as a plain View, so the lookup accepts any view class carrying the view_lines ID.
   */
  @NonNull
  public final View viewLines;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityOrderReturnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInstructions, @NonNull ImageView ivInstructions2,
      @NonNull KERoundCornerImageView ivProductImg, @NonNull LinearLayout llBtn,
      @NonNull NestedScrollView nsvDetail, @NonNull NetworkView nvNetWork,
      @NonNull MoneyTextView predictPrice, @NonNull RecyclerView rvRefundStatus,
      @NonNull YDToolBar toolbar, @NonNull TextView tvAutherName, @NonNull TextView tvOrderNumHint,
      @NonNull TextView tvOrderNumName, @NonNull TextView tvProductLabel,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRealPriceHint,
      @NonNull TextView tvRealPriceName, @NonNull TextView tvReasonHint,
      @NonNull TextView tvReasonName, @NonNull TextView tvRefundHint,
      @NonNull TextView tvReturnHint, @NonNull DrawableTextView tvStatusExpand,
      @NonNull TextView tvSubmit, @NonNull View viewLines) {
    this.rootView = rootView;
    this.ivInstructions = ivInstructions;
    this.ivInstructions2 = ivInstructions2;
    this.ivProductImg = ivProductImg;
    this.llBtn = llBtn;
    this.nsvDetail = nsvDetail;
    this.nvNetWork = nvNetWork;
    this.predictPrice = predictPrice;
    this.rvRefundStatus = rvRefundStatus;
    this.toolbar = toolbar;
    this.tvAutherName = tvAutherName;
    this.tvOrderNumHint = tvOrderNumHint;
    this.tvOrderNumName = tvOrderNumName;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvRealPriceHint = tvRealPriceHint;
    this.tvRealPriceName = tvRealPriceName;
    this.tvReasonHint = tvReasonHint;
    this.tvReasonName = tvReasonName;
    this.tvRefundHint = tvRefundHint;
    this.tvReturnHint = tvReturnHint;
    this.tvStatusExpand = tvStatusExpand;
    this.tvSubmit = tvSubmit;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null, because addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.activity_order_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a freshly inflated tree gets the same required-view
    // checks as one passed in from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view that was
    // not found. For example, with tv_refund_hint absent, id holds R.id.tv_refund_hint when the
    // exception is built. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_instructions;
      // The search covers only descendants of rootView, so IDs this layout shares with other
      // layouts, such as toolbar or tv_submit, resolve to this tree's views alone.
      ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.iv_instructions2;
      ImageView ivInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions2 == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      // The found view is cast to the declared type on assignment; a view with this ID but another
      // class fails with ClassCastException rather than a break.
      KERoundCornerImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.nsv_detail;
      NestedScrollView nsvDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetail == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.predict_price;
      MoneyTextView predictPrice = ViewBindings.findChildViewById(rootView, id);
      if (predictPrice == null) {
        break missingId;
      }

      id = R.id.rv_refund_status;
      RecyclerView rvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auther_name;
      TextView tvAutherName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutherName == null) {
        break missingId;
      }

      id = R.id.tv_order_num_hint;
      TextView tvOrderNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumHint == null) {
        break missingId;
      }

      id = R.id.tv_order_num_name;
      TextView tvOrderNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumName == null) {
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

      id = R.id.tv_real_price_hint;
      TextView tvRealPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_real_price_name;
      TextView tvRealPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceName == null) {
        break missingId;
      }

      id = R.id.tv_reason_hint;
      TextView tvReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHint == null) {
        break missingId;
      }

      id = R.id.tv_reason_name;
      TextView tvReasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonName == null) {
        break missingId;
      }

      id = R.id.tv_refund_hint;
      TextView tvRefundHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundHint == null) {
        break missingId;
      }

      id = R.id.tv_return_hint;
      TextView tvReturnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHint == null) {
        break missingId;
      }

      id = R.id.tv_status_expand;
      DrawableTextView tvStatusExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExpand == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_lines;
      // As a plain View, this lookup can fail only by finding nothing, never through a type
      // mismatch.
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast here, so a root that is not a
      // LinearLayout fails with ClassCastException only after all its children were found.
      return new ActivityOrderReturnDetailBinding((LinearLayout) rootView, ivInstructions,
          ivInstructions2, ivProductImg, llBtn, nsvDetail, nvNetWork, predictPrice, rvRefundStatus,
          toolbar, tvAutherName, tvOrderNumHint, tvOrderNumName, tvProductLabel, tvProductTitle,
          tvRealPriceHint, tvRealPriceName, tvReasonHint, tvReasonName, tvRefundHint,
          tvReturnHint, tvStatusExpand, tvSubmit, viewLines);
    }
    // getResourceName converts the saved numeric ID into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time, instead of leaving a null field to fail at
    // some later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
