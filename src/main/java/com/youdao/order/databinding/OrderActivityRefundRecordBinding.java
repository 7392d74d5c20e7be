/*
 * Binds the twelve child views of the order_activity_refund_record layout, whose root is a
 * LinearLayout, into final fields that callers use directly. The inflate overloads inflate the
 * layout without attaching it, add it to a parent only when asked, and pass the root to bind. bind
 * resolves each view by id in a fixed order and constructs the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.KERoundCornerImageView;
import com.youdao.order.R;
import com.youdao.ui.textview.MoneyTextView;

public final class OrderActivityRefundRecordBinding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final KERoundCornerImageView ivProductImg;

  @NonNull
  public final MoneyTextView productMoneyText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Private so that the only way to build an instance is through bind, which has already rejected
   * null views.
   */
  private OrderActivityRefundRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull KERoundCornerImageView ivProductImg,
      @NonNull MoneyTextView productMoneyText, @NonNull RecyclerView rvList,
      @NonNull TextView tvProductLabel, @NonNull TextView tvProductTitle,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvTeacher, @NonNull TextView tvTitle,
      @NonNull View viewEmpty, @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProductImg = ivProductImg;
    this.productMoneyText = productMoneyText;
    this.rvList = rvList;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvRefundStatus = tvRefundStatus;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the result must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself, which bind requires;
    // the parent still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.order_activity_refund_record, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityRefundRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set just before each lookup, breaking out of this block leaves id on the view
    // that was not found. For example, if rv_list is missing, the three lookups before it succeed,
    // the fourth returns null, and the exception names R.id.rv_list.
    missingId: {
      id = R.id.iv_close;
      // The search covers the descendants of rootView and yields null rather than throwing when
      // the id is absent.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      KERoundCornerImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.product_money_text;
      MoneyTextView productMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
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

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OrderActivityRefundRecordBinding((LinearLayout) rootView, ivClose, ivProductImg,
          productMoneyText, rvList, tvProductLabel, tvProductTitle, tvRefundStatus, tvTeacher,
          tvTitle, viewEmpty, viewLine, viewTop);
    }
    // Converts the numeric id of the first missing view into its package:type/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
