/*
 * Binds the selling_item_plan_service layout, a ConstraintLayout root that is itself clItem and
 * holds an icon image and a name text view. inflate builds the tree and calls bind, which casts
 * the root, looks up the icon and the name in that order, and throws naming the first one it
 * cannot find.
 */
package com.youdao.selling.databinding;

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

import com.youdao.selling.R;

public final class SellingItemPlanServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private SellingItemPlanServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingItemPlanServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingItemPlanServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching; attaching happens only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.selling_item_plan_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingItemPlanServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // clItem needs no lookup because it is the root; getRoot and clItem therefore return the
      // same view.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // Only the root's descendants are searched. A missing icon breaks out with id equal to
      // R.id.iv_icon, so tv_name is not checked.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded here, so the binding holds the root twice, as rootView and clItem,
      // plus the two children.
      return new SellingItemPlanServiceBinding((ConstraintLayout) rootView, clItem, ivIcon, tvName);
    }
    // Turns the failing ID into its package:type/name resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
