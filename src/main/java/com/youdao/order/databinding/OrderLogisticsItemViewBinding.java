/*
 * Wraps one row of the logistics list: a LinearLayout root from order_logistics_item_view with an
 * ImageView, three TextViews and three plain Views. Creation always goes through bind, either on
 * an existing view or after inflate. bind checks every child by id, and the private constructor
 * only stores what bind found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderLogisticsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogisticsStatus;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewLogisticsStatus;

  private OrderLogisticsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogisticsStatus, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLogisticsStatus, @NonNull TextView tvStatusContent,
      @NonNull View viewBottom, @NonNull View viewDash, @NonNull View viewLogisticsStatus) {
    this.rootView = rootView;
    this.ivLogisticsStatus = ivLogisticsStatus;
    this.tvGoodsName = tvGoodsName;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvStatusContent = tvStatusContent;
    this.viewBottom = viewBottom;
    this.viewDash = viewDash;
    this.viewLogisticsStatus = viewLogisticsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; its root's layout_ attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogisticsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater would return parent instead of
    // the row's root, and bind would then search the wrong view. The manual addView handles the
    // attach case and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_logistics_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it names exactly the child that returned
    // null.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView but not rootView itself, so an id placed on
      // the root would not satisfy this lookup.
      id = R.id.iv_logistics_status;
      ImageView ivLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.view_logistics_status;
      View viewLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewLogisticsStatus == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several are plain Views, so a swap
      // would still compile and silently bind the wrong views.
      return new OrderLogisticsItemViewBinding((LinearLayout) rootView, ivLogisticsStatus,
          tvGoodsName, tvLogisticsStatus, tvStatusContent, viewBottom, viewDash,
          viewLogisticsStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/view_dash rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
