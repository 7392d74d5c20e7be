/*
 * Binds a close icon, an ll_points LinearLayout and a ViewPager2 from the order_dialog_logistics
 * layout, whose root must be a ConstraintLayout. inflate creates the tree and passes it to bind.
 * bind looks up the three IDs in order and returns a binding only when all are present; otherwise
 * it throws, naming the first one missing.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.youdao.order.R;

public final class OrderDialogLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final ViewPager2 vpLogistics;

  private OrderDialogLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPoints, @NonNull ViewPager2 vpLogistics) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPoints = llPoints;
    this.vpLogistics = vpLogistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach means the parent is used only for layout params; the optional
    // addView attaches the view, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.order_dialog_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id already set, which skips the
    // constructor and falls through to the error report.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.vp_logistics;
      // The generic lookup casts to ViewPager2 at this assignment, so a view of another class
      // under vp_logistics throws ClassCastException, not the missing-view error.
      ViewPager2 vpLogistics = ViewBindings.findChildViewById(rootView, id);
      if (vpLogistics == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is a ConstraintLayout.
      return new OrderDialogLogisticsBinding((ConstraintLayout) rootView, ivClose, llPoints,
          vpLogistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
