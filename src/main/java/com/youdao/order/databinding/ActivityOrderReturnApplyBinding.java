/*
 * Holds typed references to the views of the return-application layout, so a screen can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated tree to bind. Both paths end in bind, which resolves every required
 * child by ID and builds the instance through the private constructor. All fields are final and
 * set once, so an instance describes exactly one view tree and must be rebuilt if the layout is
 * inflated again. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.youdao.order.R;
import com.youdao.ui.textview.MoneyTextView;
import com.youdao.ydtoolbar.YDToolBar;

/**
 * Every public field is non-null after construction, because bind only reaches the constructor
 * once each lookup has succeeded.
 */
public final class ActivityOrderReturnApplyBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; llRoot refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final ImageView ivTvReasonRight;

  @NonNull
  public final LinearLayout llHint;

  /**
   * Not a separate child: bind fills it by casting the root itself, so it is the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nsvRefund;

  @NonNull
  public final NetworkView nvNetWork;

  @NonNull
  public final LinearLayout orderDetailLlBtn;

  @NonNull
  public final MoneyTextView predictPrice;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final YDToolBar toolbar;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvDescriptionHint;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvReasonHint2;

  @NonNull
  public final TextView tvReturnHint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityOrderReturnApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull ImageView ivInstructions,
      @NonNull ImageView ivTvReasonRight, @NonNull LinearLayout llHint,
      @NonNull LinearLayout llRoot, @NonNull NestedScrollView nsvRefund,
      @NonNull NetworkView nvNetWork, @NonNull LinearLayout orderDetailLlBtn,
      @NonNull MoneyTextView predictPrice, @NonNull RecyclerView rvProduct,
      @NonNull YDToolBar toolbar, @NonNull TextView tvDescNum,
      @NonNull TextView tvDescriptionHint, @NonNull TextView tvReason,
      @NonNull TextView tvReasonHint, @NonNull TextView tvReasonHint2,
      @NonNull TextView tvReturnHint, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.ivInstructions = ivInstructions;
    this.ivTvReasonRight = ivTvReasonRight;
    this.llHint = llHint;
    this.llRoot = llRoot;
    this.nsvRefund = nsvRefund;
    this.nvNetWork = nvNetWork;
    this.orderDetailLlBtn = orderDetailLlBtn;
    this.predictPrice = predictPrice;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvDescNum = tvDescNum;
    this.tvDescriptionHint = tvDescriptionHint;
    this.tvReason = tvReason;
    this.tvReasonHint = tvReasonHint;
    this.tvReasonHint2 = tvReasonHint2;
    this.tvReturnHint = tvReturnHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReturnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReturnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater itself never attaches the view, though a non-null
    // parent still supplies layout parameters for the root. Attaching happens below only when
    // asked, and then parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_order_return_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the required-view checks run the same way for a fresh
    // tree as for one passed in from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReturnApplyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup writes its ID into id before searching. When a break leaves this block, id still
    // names the view that was not found. For example, if tv_reason is absent, every earlier lookup
    // succeeds and id holds R.id.tv_reason at the throw. Lookups run in field order, so when
    // several views are missing only the first one is reported.
    missingId: {
      id = R.id.et_desc;
      // findChildViewById searches the root's descendants and returns null when none matches; the
      // check below turns that null into a break.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_instructions;
      ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.iv_tv_reason_right;
      ImageView ivTvReasonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTvReasonRight == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      // Cast, not looked up: the root itself must be a LinearLayout. A root of another type fails
      // here with ClassCastException rather than reaching the missing-ID report.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nsv_refund;
      NestedScrollView nsvRefund = ViewBindings.findChildViewById(rootView, id);
      if (nsvRefund == null) {
        break missingId;
      }

      id = R.id.nv_net_work;
      NetworkView nvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (nvNetWork == null) {
        break missingId;
      }

      id = R.id.order_detail_ll_btn;
      LinearLayout orderDetailLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLlBtn == null) {
        break missingId;
      }

      id = R.id.predict_price;
      MoneyTextView predictPrice = ViewBindings.findChildViewById(rootView, id);
      if (predictPrice == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      YDToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc_num;
      TextView tvDescNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNum == null) {
        break missingId;
      }

      id = R.id.tv_description_hint;
      TextView tvDescriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_hint;
      TextView tvReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHint == null) {
        break missingId;
      }

      id = R.id.tv_reason_hint2;
      TextView tvReasonHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHint2 == null) {
        break missingId;
      }

      id = R.id.tv_return_hint;
      TextView tvReturnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ActivityOrderReturnApplyBinding((LinearLayout) rootView, etDesc, ivInstructions,
          ivTvReasonRight, llHint, llRoot, nsvRefund, nvNetWork, orderDetailLlBtn, predictPrice,
          rvProduct, toolbar, tvDescNum, tvDescriptionHint, tvReason, tvReasonHint, tvReasonHint2,
          tvReturnHint, tvSubmit);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time as a NullPointerException naming the view, rather than leaving a null
    // field to fail later at some unrelated use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
