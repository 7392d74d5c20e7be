/*
 * Holds references to the error layout's root ConstraintLayout and five required children, and
 * instances are built only through bind. Both inflate overloads end in bind, which checks each
 * child id in a fixed order and throws a NullPointerException naming the first id that is absent,
 * so no partial binding is ever returned.
 */
package com.player.ui.databinding;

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

import com.player.ui.R;

public final class PlayeruiLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  /**
   * Looked up as a descendant, unlike the root, which is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTitle;

  private PlayeruiLayoutErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView message, @NonNull TextView statusBtn,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.message = message;
    this.statusBtn = statusBtn;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayeruiLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added after inflation so that bind
    // always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.playerui_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiLayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so if statusBtn is missing the first two lookups have
    // passed and the exception names status_btn.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type raises ClassCastException here,
      // after every child was found.
      return new PlayeruiLayoutErrorViewBinding((ConstraintLayout) rootView, ivBack, message,
          statusBtn, topContainer, tvTitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
