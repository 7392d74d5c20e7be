/*
 * Binds a layout rooted in a FrameLayout that shows a circular image plus name and profile texts.
 * Creation goes through the inflate overloads, or directly through bind on an existing view. In
 * each case bind resolves the three children by id and builds the object only when all are found.
 * Unlike the ConstraintLayout item bindings, getRoot and the constructor are typed to FrameLayout.
 */
package com.youdao.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youdao.keuirepos.image.CircleImageView2;
import com.youdao.order.R;

public final class OrderItemManagerResumeProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView2 ivManager;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerProfile;

  private OrderItemManagerResumeProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView2 ivManager, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerProfile) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.tvManagerName = tvManagerName;
    this.tvManagerProfile = tvManagerProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemManagerResumeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemManagerResumeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate so bind gets the FrameLayout root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_item_manager_resume_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemManagerResumeProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups stop at the first miss, and id then holds that view's id. For example, with
    // iv_manager found but tv_manager_name absent, the error reports tv_manager_name and
    // tv_manager_profile is never checked.
    missingId: {
      id = R.id.iv_manager;
      CircleImageView2 ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_manager_profile;
      TextView tvManagerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerProfile == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all children
      // are found.
      return new OrderItemManagerResumeProfileBinding((FrameLayout) rootView, ivManager,
          tvManagerName, tvManagerProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
