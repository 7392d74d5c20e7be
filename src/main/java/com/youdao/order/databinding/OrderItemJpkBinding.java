/*
 * Binds the order_item_jpk layout, whose root RelativeLayout is exposed both by getRoot and as
 * rlJpk, plus a DrawableTextView and a TextView. inflate passes the tree to bind, which looks up
 * tv_check, then tv_hint, and throws naming the first one absent.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;
import com.youdao.ui.textview.DrawableTextView;

public final class OrderItemJpkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to this field directly.
   */
  @NonNull
  public final RelativeLayout rlJpk;

  @NonNull
  public final DrawableTextView tvCheck;

  @NonNull
  public final TextView tvHint;

  private OrderItemJpkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlJpk,
      @NonNull DrawableTextView tvCheck, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rlJpk = rlJpk;
    this.tvCheck = tvCheck;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemJpkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemJpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_jpk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemJpkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as rlJpk with no ID lookup, so it can never be reported missing; a root
      // that is not a RelativeLayout fails this cast with ClassCastException before any lookup
      // runs.
      RelativeLayout rlJpk = (RelativeLayout) rootView;

      id = R.id.tv_check;
      DrawableTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new OrderItemJpkBinding((RelativeLayout) rootView, rlJpk, tvCheck, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
