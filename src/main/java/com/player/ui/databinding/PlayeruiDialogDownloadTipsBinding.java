/*
 * Binds the views of the download-tips dialog layout to typed fields. inflate always inflates the
 * layout detached, adds the root to the parent only when attachToParent is set, and then passes
 * the root to bind. bind resolves the container, image, triangle view and text view by id in that
 * order. It stops at the first one absent and throws a NullPointerException naming that id's
 * resource.
 */
package com.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.player.ui.R;
import com.youdao.ui.TriangleView;

public final class PlayeruiDialogDownloadTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDownStart;

  @NonNull
  public final TriangleView masterTriangleView;

  /**
   * This is the same view as getRoot(): bind hands the cast root view to both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvToastDownloadStart;

  private PlayeruiDialogDownloadTipsBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout container, @NonNull ImageView ivDownStart,
      @NonNull TriangleView masterTriangleView, @NonNull LinearLayout rootView,
      @NonNull TextView tvToastDownloadStart) {
    this.rootView_ = rootView_;
    this.container = container;
    this.ivDownStart = ivDownStart;
    this.masterTriangleView = masterTriangleView;
    this.rootView = rootView;
    this.tvToastDownloadStart = tvToastDownloadStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlayeruiDialogDownloadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayeruiDialogDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the root view rather than the parent. A
    // true attachToParent then calls parent.addView, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.playerui_dialog_download_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayeruiDialogDownloadTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the id of the first
    // missing child. For example, if only tv_toast_download_start is absent, every earlier lookup
    // succeeds and its resource name appears in the message.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_down_start;
      ImageView ivDownStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDownStart == null) {
        break missingId;
      }

      id = R.id.master_triangle_view;
      TriangleView masterTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (masterTriangleView == null) {
        break missingId;
      }

      // The root is cast directly and not searched for; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_toast_download_start;
      TextView tvToastDownloadStart = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDownloadStart == null) {
        break missingId;
      }

      return new PlayeruiDialogDownloadTipsBinding((LinearLayout) rootView, container, ivDownStart,
          masterTriangleView, rootView_, tvToastDownloadStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
