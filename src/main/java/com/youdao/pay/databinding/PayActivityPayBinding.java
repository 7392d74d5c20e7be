/*
 * Binds the fourteen required child views of the pay_activity_pay layout, whose root is a
 * ConstraintLayout, into final public fields so callers reach them without repeated lookups.
 * Callers either use inflate, which creates the tree, optionally attaches it to a parent and then
 * binds, or call bind on a tree they already hold. bind resolves ids one by one in declaration
 * order and stops at the first absent one, throwing with that id's resource name. A returned
 * instance therefore has every field non-null.
 */
package com.youdao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.pay.R;
import com.youdao.ui.textview.MoneyTextView;

public final class PayActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout; changing the layout's element for csl_content to another class needs a
   * matching change here and in bind.
   */
  @NonNull
  public final LinearLayout cslContent;

  @NonNull
  public final ConstraintLayout cslWxLayout;

  @NonNull
  public final ConstraintLayout cslZfbLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final ImageView ivZfbPay;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvPaySure;

  /**
   * MoneyTextView is looked up like any other child; a view with id tv_price of another class
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MoneyTextView tvPrice;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Declared as plain View, so any view class with id view_line1 satisfies it.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private PayActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cslContent, @NonNull ConstraintLayout cslWxLayout,
      @NonNull ConstraintLayout cslZfbLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivService, @NonNull ImageView ivWx, @NonNull ImageView ivWxPay,
      @NonNull ImageView ivZfb, @NonNull ImageView ivZfbPay, @NonNull LinearLayout llHint,
      @NonNull TextView tvPaySure, @NonNull MoneyTextView tvPrice, @NonNull TextView tvPrivacy,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.cslWxLayout = cslWxLayout;
    this.cslZfbLayout = cslZfbLayout;
    this.ivClose = ivClose;
    this.ivService = ivService;
    this.ivWx = ivWx;
    this.ivWxPay = ivWxPay;
    this.ivZfb = ivZfb;
    this.ivZfbPay = ivZfbPay;
    this.llHint = llHint;
    this.tvPaySure = tvPaySure;
    this.tvPrice = tvPrice;
    this.tvPrivacy = tvPrivacy;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_activity_pay} without a parent.
   *
   * @param inflater The inflater used to create the views
   * @return Instance of {@link com.youdao.pay.databinding.PayActivityPayBinding}
   */
  @NonNull
  public static PayActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from one, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.youdao.pay.R.layout.pay_activity_pay} given {@code inflater}
   * with {@code parent} optionally.
   *
   * @param parent The parent that this view will be attached to
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * @return Instance of {@link com.youdao.pay.databinding.PayActivityPayBinding}
   */
  @NonNull
  public static PayActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params for the root while
    // leaving attachment to addView. The returned root is therefore the layout's own root rather
    // than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link com.youdao.pay.databinding.PayActivityPayBinding}
   *
   * @return An instance of {@link com.youdao.pay.databinding.PayActivityPayBinding}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static PayActivityPayBinding bind(@NonNull View rootView) {
    // Stays set to the id last tried, which is the missing one when the block is left by break.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. Only the first missing id is reported,
      // so fixing it can reveal another on the next call.
      id = R.id.csl_content;
      LinearLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.csl_wx_layout;
      ConstraintLayout cslWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslWxLayout == null) {
        break missingId;
      }

      id = R.id.csl_zfb_layout;
      ConstraintLayout cslZfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslZfbLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.iv_zfb_pay;
      ImageView ivZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (ivZfbPay == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_sure;
      TextView tvPaySure = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySure == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MoneyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast fails if the layout's root
      // is not a ConstraintLayout.
      return new PayActivityPayBinding((ConstraintLayout) rootView, cslContent, cslWxLayout,
          cslZfbLayout, ivClose, ivService, ivWx, ivWxPay, ivZfb, ivZfbPay, llHint, tvPaySure,
          tvPrice, tvPrivacy, viewLine1);
    }
    // For example, if every view through iv_zfb_pay is found but ll_hint is absent, id equals
    // R.id.ll_hint. The message is then the prefix followed by the resource name ending in
    // :id/ll_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
