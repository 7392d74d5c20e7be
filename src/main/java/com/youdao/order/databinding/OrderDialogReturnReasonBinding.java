/*
 * Binds the views of the order_dialog_return_reason layout under a ConstraintLayout root: a close
 * icon, the rl_reason RecyclerView, two TextViews and two plain View elements. inflate produces
 * the tree and calls bind, which resolves six IDs in order and builds the binding only when every
 * one is found. The first missing ID stops binding with a NullPointerException.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderDialogReturnReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlReason;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup applies no narrower cast and any view class with the
   * view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Stores the views that bind has checked; the constructor is private, so no instance can hold a
   * null field.
   */
  private OrderDialogReturnReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rlReason, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlReason = rlReason;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent supplies layout params, and addView attaches
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_return_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogReturnReasonBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being sought before each lookup, so the code after this block can name the
    // view that broke the chain.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      // The RecyclerView is assigned through the generic lookup, so a view of another class under
      // rl_reason raises ClassCastException here.
      RecyclerView rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new OrderDialogReturnReasonBinding((ConstraintLayout) rootView, ivClose, rlReason,
          tvSure, tvTitle, viewLine, viewTop);
    }
    // Example: if every view except view_top is present, the last check breaks with id equal to
    // R.id.view_top, and the message ends with the resource name for view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
