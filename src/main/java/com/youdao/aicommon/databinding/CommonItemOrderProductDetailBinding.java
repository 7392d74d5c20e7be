/*
 * Holds direct references to every view of the common_item_order_product_detail layout, a
 * ConstraintLayout root with a barrier, two groups, images, a teacher list, spacers and text rows.
 * Callers get an instance through inflate, which creates the view tree and hands it to bind, or
 * they call bind on a tree they inflated themselves. bind looks up each child id in a fixed order
 * and builds the object only when all of them are present. The first absent id stops the whole
 * binding with an exception naming it. After construction no field changes, so the object can be
 * kept alongside the view for as long as the view lives.
 */
package com.youdao.aicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.aicommon.R;
import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.ui.textview.MoneyTextView;

/**
 * Every field is final and set once by the private constructor, so only bind can produce an
 * instance.
 */
public final class CommonItemOrderProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout and stores it here, so
   * container and getRoot always refer to the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one shows or hides several rows at once.
   */
  @NonNull
  public final Group groupDetailInfo;

  @NonNull
  public final Group groupManagerServiceInfo;

  @NonNull
  public final ImageView ivAuthorMask;

  @NonNull
  public final KERoundCornerImageView ivProductImg;

  @NonNull
  public final RecyclerView rlTeacher;

  @NonNull
  public final Space spaceItemPrice;

  @NonNull
  public final Space spaceLeftPadding;

  @NonNull
  public final Space spaceRightPadding;

  @NonNull
  public final MoneyTextView tvItemPrice;

  @NonNull
  public final TextView tvOrderFlow;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRefundTips;

  @NonNull
  public final TextView tvServicePeriodContent;

  @NonNull
  public final TextView tvServicePeriodTitle;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Private so that every instance passes through bind's presence checks; the arguments arrive in
   * the same order as the fields are declared.
   */
  private CommonItemOrderProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout container,
      @NonNull Group groupDetailInfo, @NonNull Group groupManagerServiceInfo,
      @NonNull ImageView ivAuthorMask, @NonNull KERoundCornerImageView ivProductImg,
      @NonNull RecyclerView rlTeacher, @NonNull Space spaceItemPrice,
      @NonNull Space spaceLeftPadding, @NonNull Space spaceRightPadding,
      @NonNull MoneyTextView tvItemPrice, @NonNull TextView tvOrderFlow,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRefundTips,
      @NonNull TextView tvServicePeriodContent, @NonNull TextView tvServicePeriodTitle,
      @NonNull TextView tvTimeContent, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvVideoContent, @NonNull TextView tvVideoTitle, @NonNull View viewBottom,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.container = container;
    this.groupDetailInfo = groupDetailInfo;
    this.groupManagerServiceInfo = groupManagerServiceInfo;
    this.ivAuthorMask = ivAuthorMask;
    this.ivProductImg = ivProductImg;
    this.rlTeacher = rlTeacher;
    this.spaceItemPrice = spaceItemPrice;
    this.spaceLeftPadding = spaceLeftPadding;
    this.spaceRightPadding = spaceRightPadding;
    this.tvItemPrice = tvItemPrice;
    this.tvOrderFlow = tvOrderFlow;
    this.tvProductTitle = tvProductTitle;
    this.tvRefundTips = tvRefundTips;
    this.tvServicePeriodContent = tvServicePeriodContent;
    this.tvServicePeriodTitle = tvServicePeriodTitle;
    this.tvTimeContent = tvTimeContent;
    this.tvTimeTitle = tvTimeTitle;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoTitle = tvVideoTitle;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_width and layout_height attributes are dropped until the caller attaches it with params
   * of its own.
   */
  @NonNull
  public static CommonItemOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemOrderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from its XML attributes, but
    // attaching is always declined here and done below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.common_item_order_product_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout whose descendants carry all twenty-one listed ids;
   * checks run in the order below, so if both tv_order_flow and view_line are missing, the
   * exception names tv_order_flow.
   */
  @NonNull
  public static CommonItemOrderProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below, with id still holding the id that failed.
    missingId: {
      id = R.id.barrier_top;
      // findChildViewById searches only the root's descendants and returns null rather than
      // throwing when nothing matches.
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // The root needs no lookup, so it has no null check; a root of another type fails here with
      // a ClassCastException before any later id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_detail_info;
      Group groupDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailInfo == null) {
        break missingId;
      }

      id = R.id.group_manager_service_info;
      Group groupManagerServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerServiceInfo == null) {
        break missingId;
      }

      id = R.id.iv_author_mask;
      ImageView ivAuthorMask = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorMask == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      KERoundCornerImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.rl_teacher;
      RecyclerView rlTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacher == null) {
        break missingId;
      }

      id = R.id.space_item_price;
      Space spaceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (spaceItemPrice == null) {
        break missingId;
      }

      id = R.id.space_left_padding;
      Space spaceLeftPadding = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeftPadding == null) {
        break missingId;
      }

      id = R.id.space_right_padding;
      Space spaceRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (spaceRightPadding == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      MoneyTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_flow;
      TextView tvOrderFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFlow == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_tips;
      TextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_service_period_content;
      TextView tvServicePeriodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePeriodContent == null) {
        break missingId;
      }

      id = R.id.tv_service_period_title;
      TextView tvServicePeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every field of the new binding is
      // non-null.
      return new CommonItemOrderProductDetailBinding((ConstraintLayout) rootView, barrierTop,
          container, groupDetailInfo, groupManagerServiceInfo, ivAuthorMask, ivProductImg,
          rlTeacher, spaceItemPrice, spaceLeftPadding, spaceRightPadding, tvItemPrice, tvOrderFlow,
          tvProductTitle, tvRefundTips, tvServicePeriodContent, tvServicePeriodTitle, tvTimeContent,
          tvTimeTitle, tvVideoContent, tvVideoTitle, viewBottom, viewLine);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the missing view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers that rely on the @NonNull return never see a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
