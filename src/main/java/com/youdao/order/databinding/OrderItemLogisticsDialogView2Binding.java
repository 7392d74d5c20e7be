/*
 * Binds a small ConstraintLayout item holding a content text and a top view, either by inflating
 * the layout or by wrapping a view that already contains it. Both inflate overloads end in bind,
 * which resolves the two children by id and throws if either is absent.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.order.R;

public final class OrderItemLogisticsDialogView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewTop;

  private OrderItemLogisticsDialogView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLogisticsDialogView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLogisticsDialogView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attachment happens afterwards
    // so the returned binding wraps the item root. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.order_item_logistics_dialog_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLogisticsDialogView2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run tv_content, then view_top. A break leaves id on the failed lookup, so when
    // neither view is present the message names tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new OrderItemLogisticsDialogView2Binding((ConstraintLayout) rootView, tvContent,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
