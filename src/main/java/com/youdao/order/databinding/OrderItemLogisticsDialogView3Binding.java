/*
 * Binds a ConstraintLayout item that has a single content text view, whether freshly inflated or
 * already present in a view tree; every path ends in bind.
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

public final class OrderItemLogisticsDialogView3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private OrderItemLogisticsDialogView3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLogisticsDialogView3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLogisticsDialogView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so bind receives the item root itself. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_item_logistics_dialog_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLogisticsDialogView3Binding bind(@NonNull View rootView) {
    // With one child there is no labeled block. A missing tv_content throws at once with its
    // resource name, and a root that is not a ConstraintLayout fails the cast below.
    int id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new OrderItemLogisticsDialogView3Binding((ConstraintLayout) rootView, tvContent);
  }
}
