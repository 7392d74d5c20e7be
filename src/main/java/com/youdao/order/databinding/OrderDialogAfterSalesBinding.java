/*
 * Binds the ten child views of the order_dialog_after_sales layout, rooted at a ConstraintLayout,
 * to typed fields. Either inflate method produces the root and passes it to bind, which checks
 * each id in turn and builds the binding only when none is missing. ivClose is the only ImageView,
 * three fields are TextViews, and six are plain Views, which accept a view of any type that has
 * the matching id.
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

public final class OrderDialogAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReturnContent;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * These six fields are typed as View, so the lookup accepts any widget carrying the id, and
   * callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View viewDifference;

  /**
   * R.id.view_line is the same resource id used by order_bill_view, but each binding searches only
   * its own root, so the two do not collide.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewReturn;

  @NonNull
  public final View viewTop;

  private OrderDialogAfterSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvReturnContent,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvTitle, @NonNull View viewDifference,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewOther,
      @NonNull View viewReturn, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReturnContent = tvReturnContent;
    this.tvReturnTitle = tvReturnTitle;
    this.tvTitle = tvTitle;
    this.viewDifference = viewDifference;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewOther = viewOther;
    this.viewReturn = viewReturn;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches by hand when asked, so bind always gets the layout
   * root; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static OrderDialogAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_dialog_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogAfterSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if iv_close and view_top are both absent, the
      // exception names iv_close, because it is checked first.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_return_content;
      TextView tvReturnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnContent == null) {
        break missingId;
      }

      id = R.id.tv_return_title;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_difference;
      View viewDifference = ViewBindings.findChildViewById(rootView, id);
      if (viewDifference == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_return;
      View viewReturn = ViewBindings.findChildViewById(rootView, id);
      if (viewReturn == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout.
      return new OrderDialogAfterSalesBinding((ConstraintLayout) rootView, ivClose, tvReturnContent,
          tvReturnTitle, tvTitle, viewDifference, viewLine, viewLine1, viewOther, viewReturn,
          viewTop);
    }
    // getResourceName turns the int id left by the failed lookup into its package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
