/*
 * Wraps a ConstraintLayout root from order_item_return_reason and exposes its selection ImageView
 * and reason TextView. inflate always inflates detached, adds the view to the parent itself when
 * asked, then calls bind. bind looks up each child by id and either builds the holder or throws an
 * exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderItemReturnReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvReason;

  private OrderItemReturnReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent, so bind gets the right view, while parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_item_return_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemReturnReasonBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new OrderItemReturnReasonBinding((ConstraintLayout) rootView, ivSelect, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
